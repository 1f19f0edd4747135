package com.valdavel.supertaste.ui.fragment.search.searchRev

import unnamed.FilterTag
import unnamed.StoreItem
import unnamed.ThematicMapItem

/**
 * A store search's results: the category tags (stores) with the selected one, the thematic maps
 * of the keyword with their total, and the stores loaded so far (items) with their total.
 */
data class StoreSearchResult(
    val stores: List<FilterTag>,
    val selectedIndex: Int,
    val thematicMaps: List<ThematicMapItem>,
    val thematicMapTotalCount: Int?,
    val items: List<StoreItem>,
    val storeTotal: Int?
) : SearchResultState
