package com.valdavel.supertaste.ui.activity.favorite

/** The tabs of the favourites screen, in page order. */
enum class FavoriteType(val title: String) {
    ARTICLES("文章"),
    COUPONS("優惠"),
    STORES("店家");

    companion object {
        fun fromPosition(position: Int): FavoriteType = entries[position]
    }
}
