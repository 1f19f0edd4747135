/*
 * Maps layout resource ids to data binding classes for the androidx data binding framework.
 * sparseLayoutIds first turns a layout id into a dense index from 1 to 150. getDataBinder then
 * picks one of three createBindingGroup methods by that index. The chosen method checks the root
 * view's tag against the expected "layout/<name>_0" string before it constructs the binding.
 * LayoutTagIds maps the other way, from tag string to layout id, and BrIdNames turns numeric
 * binding property ids back into names. All of these tables are static and are filled in static
 * initializers, and the three layout tables must list the same layouts for a lookup to succeed end
 * to end.
 */
package com.valdavel.supertaste;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityContentBinding;
import unnamed.ActivityContentPlaylistBinding;
import unnamed.ActivityMyWebViewBinding;
import unnamed.ActivityPlayerAuthorBinding;
import unnamed.ActivityPlayerLeaderboardBinding;
import unnamed.ActivityRecommandMoreBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ActivitySuperTasteBinding;
import unnamed.ActivityTalkContentBinding;
import unnamed.ActivityThematicMapDetailBinding;
import unnamed.ActivityThematicMapListBinding;
import unnamed.ActivityYoutubePlayerViewBinding;
import unnamed.BannerLayoutBinding;
import unnamed.BeginnerPageBinding;
import unnamed.BindingErrors;
import unnamed.CardLayoutBinding;
import unnamed.CollectionImageviewBinding;
import unnamed.CollectionImageviewDialogBinding;
import unnamed.ConstraintLayoutBinding;
import unnamed.ContentBinding;
import unnamed.ContentBinding2;
import unnamed.ContentIndexTagBinding;
import unnamed.ContentIndexTagMoreBinding;
import unnamed.ContentInfoCardDivideBinding;
import unnamed.ContentInfoCardIconBinding;
import unnamed.ContentInfoCardIconRightBinding;
import unnamed.ContentInfoCardImgBinding;
import unnamed.ContentInfoCardMediaBinding;
import unnamed.ContentInfoCardTagBinding;
import unnamed.ContentInfoCardTitleBinding;
import unnamed.ContentItemAuthorBinding;
import unnamed.ContentItemHotBinding;
import unnamed.ContentItemImgShakeBinding;
import unnamed.ContentItemMsgBinding;
import unnamed.ContentItemPlayerDownBinding;
import unnamed.ContentItemPlayerTopBinding;
import unnamed.ContentItemQouteBinding;
import unnamed.ContentItemShakeBinding;
import unnamed.ContentItemTagBinding;
import unnamed.ContentItemTextBinding;
import unnamed.ContentItemThematicMapBinding;
import unnamed.ContentItemTipBinding;
import unnamed.ContentItemTitleBinding;
import unnamed.CouponCodeDetailsBinding;
import unnamed.DialogBigpicBinding;
import unnamed.DialogDiscountSearchBinding;
import unnamed.DialogFragmentChoseLocationBinding;
import unnamed.DialogFragmentThemacitMapLocationBinding;
import unnamed.DiscountLayoutBinding;
import unnamed.Failures;
import unnamed.FragmentFeaturedMainBinding;
import unnamed.FragmentItemBinding;
import unnamed.FragmentListBaseBinding;
import unnamed.FragmentMemberBinding;
import unnamed.FragmentSearchMainBinding;
import unnamed.FragmentSearchNewsBinding;
import unnamed.FragmentSearchStoreBinding;
import unnamed.FrameLayoutBinding;
import unnamed.HeaderViewBinding;
import unnamed.HeaderViewTopBinding;
import unnamed.ItemCardBinding;
import unnamed.ItemDataBinding;
import unnamed.ItemDetailBinding;
import unnamed.ItemTitleBinding;
import unnamed.LayoutIds;
import unnamed.ListInfoCardSmallBottomBinding;
import unnamed.ListItemAdCardBinding;
import unnamed.ListItemArticleMcBinding;
import unnamed.ListItemBigCardBinding;
import unnamed.ListItemBigCardExclusiveBinding;
import unnamed.ListItemBigCardTvBinding;
import unnamed.ListItemBigCardViewBinding;
import unnamed.ListItemBottomLineBinding;
import unnamed.ListItemDefaultBinding;
import unnamed.ListItemDiscount2Binding;
import unnamed.ListItemDiscountInfoBinding;
import unnamed.ListItemDiscountUsedBinding;
import unnamed.ListItemEmptyLayoutBinding;
import unnamed.ListItemExclusiveCouponBinding;
import unnamed.ListItemExtendedArticlesBinding;
import unnamed.ListItemIndexArticleBinding;
import unnamed.ListItemIndexDiscountListBinding;
import unnamed.ListItemIndexDiscountMoreBinding;
import unnamed.ListItemIndexDiscountTagBinding;
import unnamed.ListItemIndexThematicMapBinding;
import unnamed.ListItemIndexThematicMapListBinding;
import unnamed.ListItemIndexThematicMapLoactionTagBinding;
import unnamed.ListItemIndexThematicMapMoreBinding;
import unnamed.ListItemInfoCardCityMcBinding;
import unnamed.ListItemInfoCardMcSmallBinding;
import unnamed.ListItemInfoCardSmallBinding;
import unnamed.ListItemKeyviewBinding;
import unnamed.ListItemLocationOptionBinding;
import unnamed.ListItemMemberExclusiveBinding;
import unnamed.ListItemMyFollowVpTalkBinding;
import unnamed.ListItemNormalBinding;
import unnamed.ListItemOptionBinding;
import unnamed.ListItemPlayerBinding;
import unnamed.ListItemPlayerLeaderboardBinding;
import unnamed.ListItemPlayerLocationBinding;
import unnamed.ListItemPlayerTop10SmallBinding;
import unnamed.ListItemRecommendTalkBinding;
import unnamed.ListItemRecommendationThematicMapBinding;
import unnamed.ListItemRecommendationThematicMapViewPagerBinding;
import unnamed.ListItemSearchAutocompleteBinding;
import unnamed.ListItemSearchKeywordBinding;
import unnamed.ListItemSearchPlayerBinding;
import unnamed.ListItemSearchResultStoreTitleBinding;
import unnamed.ListItemSearchThematicMapBinding;
import unnamed.ListItemSearchTipBinding;
import unnamed.ListItemSmallCardBinding;
import unnamed.ListItemSrStoreBinding;
import unnamed.ListItemTalentsCardBinding;
import unnamed.ListItemTalkSmallBinding;
import unnamed.ListItemTalkTopBinding;
import unnamed.ListItemThematicMapBinding;
import unnamed.ListItemThematicMapDayBinding;
import unnamed.ListItemThematicMapLocationBinding;
import unnamed.ListItemThematicMapSearchResultBinding;
import unnamed.ListItemTitleCategoryBinding;
import unnamed.ListItemTop10Binding;
import unnamed.ListItemTop10StoreBinding;
import unnamed.ListItemVpBinding;
import unnamed.ListItemVpTalkBinding;
import unnamed.MemberDivideVBinding;
import unnamed.NativeAdBinding;
import unnamed.PlayerTop10ItemBinding;
import unnamed.RecyclerViewBinding2;
import unnamed.RootLayoutBinding;
import unnamed.SearchTitleBinding;
import unnamed.TextViewDataBinding;
import unnamed.ViewActionbarBackBinding;
import unnamed.ViewActionbarBackSearchresultmoreBinding;
import unnamed.ViewActionbarBackTalkBinding;
import unnamed.ViewAvatarBinding;
import unnamed.ViewDiscountTagBinding;
import unnamed.ViewFeaturedActionbarBinding;
import unnamed.ViewLoadingBinding;
import unnamed.ViewMcEmptyArticleBinding;
import unnamed.ViewMcEmptyDiscountBinding;
import unnamed.ViewMcEmptyInfocardBinding;
import unnamed.ViewMdEmpty1Binding;
import unnamed.ViewMdEmpty2Binding;
import unnamed.ViewMemberNotAllowBinding;
import unnamed.ViewNoDataMyNotificationBinding;
import unnamed.ViewNotIntentBinding;
import unnamed.ViewReloadBinding;
import unnamed.ViewSearchNothingBinding;
import unnamed.ViewSearchNothingDiscountBinding;
import unnamed.ViewStatusBinding;
import unnamed.ViewStatusDiscountBinding;
import unnamed.ViewStatusMyNotificationBinding;
import unnamed.ViewThematicMapMarkerBinding;

/**
 * Subclass of the androidx DataBinderMapper: the framework passes it a layout id and an inflated
 * view and gets back a ViewDataBinding or null. A lookup takes three hops. The layout id becomes
 * an index through sparseLayoutIds, integer division in getDataBinder picks the group method, and
 * a switch case in that method picks the binding class after checking the view tag. Adding or
 * removing a layout therefore touches the static put, the case in the right group method and the
 * LayoutTagIds entry together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a private index from 1 to 150. The initial capacity of 150
     * equals the number of puts in the static block, so the array does not grow during class
     * initialization. SparseIntArray.get returns 0 for a missing key, which is why no layout is
     * given index 0: zero marks an id this mapper does not handle.
     */
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(150);

    static {
        // Indexes are assigned in the alphabetical order of the layout names, from 1 upward with
        // no gaps, and each must equal the case label that builds that layout's binding. For
        // example, activity_content gets 1, so getDataBinder computes (1 - 1) / 50 = 0, calls
        // createBindingGroup1, and case 1 builds ActivityContentBinding. If two LayoutIds
        // constants ever shared a value, the later put would overwrite the earlier index and the
        // first layout would become unreachable.
        sparseLayoutIds.put(LayoutIds.activity_content, 1);
        sparseLayoutIds.put(LayoutIds.activity_content_playlist, 2);
        sparseLayoutIds.put(LayoutIds.activity_my_web_view, 3);
        sparseLayoutIds.put(LayoutIds.activity_player_author, 4);
        sparseLayoutIds.put(LayoutIds.activity_player_leaderboard, 5);
        sparseLayoutIds.put(LayoutIds.activity_recommand_more, 6);
        sparseLayoutIds.put(LayoutIds.activity_splash, 7);
        sparseLayoutIds.put(LayoutIds.activity_super_taste, 8);
        sparseLayoutIds.put(LayoutIds.activity_talk_content, 9);
        sparseLayoutIds.put(LayoutIds.activity_thematic_map_detail, 10);
        sparseLayoutIds.put(LayoutIds.activity_thematic_map_list, 11);
        sparseLayoutIds.put(LayoutIds.activity_youtube_player_view, 12);
        sparseLayoutIds.put(LayoutIds.beginner_page, 13);
        sparseLayoutIds.put(LayoutIds.collection_imageview, 14);
        sparseLayoutIds.put(LayoutIds.collection_imageview_dialog, 15);
        sparseLayoutIds.put(LayoutIds.content_index_tag, 16);
        sparseLayoutIds.put(LayoutIds.content_index_tag_more, 17);
        sparseLayoutIds.put(LayoutIds.content_info_card_divide, 18);
        sparseLayoutIds.put(LayoutIds.content_info_card_icon, 19);
        sparseLayoutIds.put(LayoutIds.content_info_card_icon_right, 20);
        sparseLayoutIds.put(LayoutIds.content_info_card_img, 21);
        sparseLayoutIds.put(LayoutIds.content_info_card_media, 22);
        sparseLayoutIds.put(LayoutIds.content_info_card_tag, 23);
        sparseLayoutIds.put(LayoutIds.content_info_card_title, 24);
        // content_info_card_title_sub gets 25. (25 - 1) / 50 = 0 routes it to createBindingGroup1,
        // where case 25 builds a binding whose class name does not follow the layout name.
        sparseLayoutIds.put(LayoutIds.content_info_card_title_sub, 25);
        sparseLayoutIds.put(LayoutIds.content_item_author, 26);
        sparseLayoutIds.put(LayoutIds.content_item_hot, 27);
        // content_item_img gets 28. In the first group that index builds SearchTitleBinding, so a
        // search for a class named after this layout will not find the class that binds it.
        sparseLayoutIds.put(LayoutIds.content_item_img, 28);
        sparseLayoutIds.put(LayoutIds.content_item_img_shake, 29);
        sparseLayoutIds.put(LayoutIds.content_item_more, 30);
        sparseLayoutIds.put(LayoutIds.content_item_msg, 31);
        sparseLayoutIds.put(LayoutIds.content_item_player_down, 32);
        sparseLayoutIds.put(LayoutIds.content_item_player_top, 33);
        sparseLayoutIds.put(LayoutIds.content_item_qoute, 34);
        sparseLayoutIds.put(LayoutIds.content_item_shake, 35);
        sparseLayoutIds.put(LayoutIds.content_item_tag, 36);
        sparseLayoutIds.put(LayoutIds.content_item_text, 37);
        sparseLayoutIds.put(LayoutIds.content_item_thematic_map, 38);
        sparseLayoutIds.put(LayoutIds.content_item_tip, 39);
        sparseLayoutIds.put(LayoutIds.content_item_title, 40);
        // content_item_webview gets 41. (41 - 1) / 50 = 0 keeps it in createBindingGroup1, and
        // case 41 builds ContentBinding2, a different class from the ContentBinding used at index
        // 126.
        sparseLayoutIds.put(LayoutIds.content_item_webview, 41);
        sparseLayoutIds.put(LayoutIds.dialog_bigpic, 42);
        sparseLayoutIds.put(LayoutIds.dialog_discount_search, 43);
        sparseLayoutIds.put(LayoutIds.dialog_fragment_chose_location, 44);
        sparseLayoutIds.put(LayoutIds.dialog_fragment_themacit_map_location, 45);
        // dialog_player_search gets 46. Case 46 in the first group pairs it with
        // DiscountLayoutBinding, not with a class named after the dialog.
        sparseLayoutIds.put(LayoutIds.dialog_player_search, 46);
        sparseLayoutIds.put(LayoutIds.fragment_featured_main, 47);
        sparseLayoutIds.put(LayoutIds.fragment_list_base, 48);
        sparseLayoutIds.put(LayoutIds.fragment_member, 49);
        // fragment_search_main gets 50, the last index of the first group: (50 - 1) / 50 = 0, so
        // createBindingGroup1 still handles it.
        sparseLayoutIds.put(LayoutIds.fragment_search_main, 50);
        // fragment_search_news gets 51, the first index of the second group: (51 - 1) / 50 = 1
        // routes it to createBindingGroup2. If a layout's index moves across this boundary, its
        // case must move to the other group method too, or the lookup falls through to null.
        sparseLayoutIds.put(LayoutIds.fragment_search_news, 51);
        sparseLayoutIds.put(LayoutIds.fragment_search_store, 52);
        sparseLayoutIds.put(LayoutIds.header_view, 53);
        sparseLayoutIds.put(LayoutIds.header_view_top, 54);
        sparseLayoutIds.put(LayoutIds.list_info_card_small_bottom, 55);
        // list_item_ad_banner gets 56. (56 - 1) / 50 = 1, so createBindingGroup2 handles it, where
        // case 56 builds CouponCodeDetailsBinding.
        sparseLayoutIds.put(LayoutIds.list_item_ad_banner, 56);
        sparseLayoutIds.put(LayoutIds.list_item_ad_card, 57);
        sparseLayoutIds.put(LayoutIds.list_item_article_mc, 58);
        sparseLayoutIds.put(LayoutIds.list_item_big_card, 59);
        sparseLayoutIds.put(LayoutIds.list_item_big_card_exclusive, 60);
        sparseLayoutIds.put(LayoutIds.list_item_big_card_tv, 61);
        sparseLayoutIds.put(LayoutIds.list_item_big_card_view, 62);
        sparseLayoutIds.put(LayoutIds.list_item_bottom_line, 63);
        sparseLayoutIds.put(LayoutIds.list_item_default, 64);
        sparseLayoutIds.put(LayoutIds.list_item_discount, 65);
        sparseLayoutIds.put(LayoutIds.list_item_discount2, 66);
        sparseLayoutIds.put(LayoutIds.list_item_discount_info, 67);
        sparseLayoutIds.put(LayoutIds.list_item_discount_used, 68);
        sparseLayoutIds.put(LayoutIds.list_item_empty_layout, 69);
        sparseLayoutIds.put(LayoutIds.list_item_exclusive_coupon, 70);
        sparseLayoutIds.put(LayoutIds.list_item_extended_articles, 71);
        sparseLayoutIds.put(LayoutIds.list_item_index_article, 72);
        sparseLayoutIds.put(LayoutIds.list_item_index_discount_list, 73);
        sparseLayoutIds.put(LayoutIds.list_item_index_discount_more, 74);
        sparseLayoutIds.put(LayoutIds.list_item_index_discount_tag, 75);
        sparseLayoutIds.put(LayoutIds.list_item_index_thematic_map, 76);
        sparseLayoutIds.put(LayoutIds.list_item_index_thematic_map_list, 77);
        sparseLayoutIds.put(LayoutIds.list_item_index_thematic_map_loaction_tag, 78);
        sparseLayoutIds.put(LayoutIds.list_item_index_thematic_map_more, 79);
        // list_item_info_card_big gets 80. The trace is (80 - 1) / 50 = 1, then
        // createBindingGroup2, then case 80, which builds CardLayoutBinding.
        sparseLayoutIds.put(LayoutIds.list_item_info_card_big, 80);
        sparseLayoutIds.put(LayoutIds.list_item_info_card_city_mc, 81);
        sparseLayoutIds.put(LayoutIds.list_item_info_card_mc_small, 82);
        sparseLayoutIds.put(LayoutIds.list_item_info_card_small, 83);
        sparseLayoutIds.put(LayoutIds.list_item_keyview, 84);
        sparseLayoutIds.put(LayoutIds.list_item_location_option, 85);
        sparseLayoutIds.put(LayoutIds.list_item_member_exclusive, 86);
        sparseLayoutIds.put(LayoutIds.list_item_my_follow_vp_talk, 87);
        sparseLayoutIds.put(LayoutIds.list_item_normal, 88);
        sparseLayoutIds.put(LayoutIds.list_item_option, 89);
        sparseLayoutIds.put(LayoutIds.list_item_player, 90);
        sparseLayoutIds.put(LayoutIds.list_item_player_leaderboard, 91);
        sparseLayoutIds.put(LayoutIds.list_item_player_location, 92);
        // list_item_player_no gets 93. It is handled in the second group by FragmentItemBinding.
        sparseLayoutIds.put(LayoutIds.list_item_player_no, 93);
        sparseLayoutIds.put(LayoutIds.list_item_player_top10, 94);
        sparseLayoutIds.put(LayoutIds.list_item_player_top10_small, 95);
        sparseLayoutIds.put(LayoutIds.list_item_recommend_talk, 96);
        sparseLayoutIds.put(LayoutIds.list_item_recommendation_thematic_map, 97);
        sparseLayoutIds.put(LayoutIds.list_item_recommendation_thematic_map_view_pager, 98);
        sparseLayoutIds.put(LayoutIds.list_item_rotate, 99);
        // list_item_search_autocomplete gets 100, the last index of the second group: (100 - 1) /
        // 50 = 1.
        sparseLayoutIds.put(LayoutIds.list_item_search_autocomplete, 100);
        // list_item_search_keyword gets 101, the first index of the third group: (101 - 1) / 50 =
        // 2 routes it to createBindingGroup3.
        sparseLayoutIds.put(LayoutIds.list_item_search_keyword, 101);
        sparseLayoutIds.put(LayoutIds.list_item_search_player, 102);
        sparseLayoutIds.put(LayoutIds.list_item_search_result_store_title, 103);
        sparseLayoutIds.put(LayoutIds.list_item_search_thematic_map, 104);
        sparseLayoutIds.put(LayoutIds.list_item_search_tip, 105);
        sparseLayoutIds.put(LayoutIds.list_item_small_card, 106);
        sparseLayoutIds.put(LayoutIds.list_item_sr_article, 107);
        sparseLayoutIds.put(LayoutIds.list_item_sr_store, 108);
        // list_item_taboola_container gets 109. (109 - 1) / 50 = 2, and case 109 in
        // createBindingGroup3 builds FrameLayoutBinding.
        sparseLayoutIds.put(LayoutIds.list_item_taboola_container, 109);
        sparseLayoutIds.put(LayoutIds.list_item_talents_card, 110);
        sparseLayoutIds.put(LayoutIds.list_item_talk_small, 111);
        sparseLayoutIds.put(LayoutIds.list_item_talk_top, 112);
        sparseLayoutIds.put(LayoutIds.list_item_thematic_map, 113);
        sparseLayoutIds.put(LayoutIds.list_item_thematic_map_day, 114);
        sparseLayoutIds.put(LayoutIds.list_item_thematic_map_location, 115);
        sparseLayoutIds.put(LayoutIds.list_item_thematic_map_search_result, 116);
        sparseLayoutIds.put(LayoutIds.list_item_thematic_map_store_info, 117);
        sparseLayoutIds.put(LayoutIds.list_item_title_category, 118);
        sparseLayoutIds.put(LayoutIds.list_item_top10, 119);
        sparseLayoutIds.put(LayoutIds.list_item_top10_store, 120);
        sparseLayoutIds.put(LayoutIds.list_item_vp, 121);
        // list_item_vp_new gets 122. Unlike its neighbours list_item_vp (121) and
        // list_item_vp_talk (123), it is bound by RecyclerViewBinding2.
        sparseLayoutIds.put(LayoutIds.list_item_vp_new, 122);
        sparseLayoutIds.put(LayoutIds.list_item_vp_talk, 123);
        sparseLayoutIds.put(LayoutIds.member_divide_v, 124);
        sparseLayoutIds.put(LayoutIds.view_actionbar_back, 125);
        sparseLayoutIds.put(LayoutIds.view_actionbar_back_and_car, 126);
        sparseLayoutIds.put(LayoutIds.view_actionbar_back_searchresultmore, 127);
        sparseLayoutIds.put(LayoutIds.view_actionbar_back_talk, 128);
        sparseLayoutIds.put(LayoutIds.view_avatar, 129);
        sparseLayoutIds.put(LayoutIds.view_banner_ad_discount_detail, 130);
        sparseLayoutIds.put(LayoutIds.view_discount_tag, 131);
        sparseLayoutIds.put(LayoutIds.view_divide, 132);
        sparseLayoutIds.put(LayoutIds.view_featured_actionbar, 133);
        sparseLayoutIds.put(LayoutIds.view_loading, 134);
        sparseLayoutIds.put(LayoutIds.view_mc_empty_article, 135);
        sparseLayoutIds.put(LayoutIds.view_mc_empty_discount, 136);
        sparseLayoutIds.put(LayoutIds.view_mc_empty_infocard, 137);
        sparseLayoutIds.put(LayoutIds.view_md_empty1, 138);
        sparseLayoutIds.put(LayoutIds.view_md_empty2, 139);
        sparseLayoutIds.put(LayoutIds.view_member_not_allow, 140);
        sparseLayoutIds.put(LayoutIds.view_no_data_my_notification, 141);
        sparseLayoutIds.put(LayoutIds.view_not_data, 142);
        sparseLayoutIds.put(LayoutIds.view_not_intent, 143);
        sparseLayoutIds.put(LayoutIds.view_reload, 144);
        sparseLayoutIds.put(LayoutIds.view_search_nothing, 145);
        sparseLayoutIds.put(LayoutIds.view_search_nothing_discount, 146);
        sparseLayoutIds.put(LayoutIds.view_status, 147);
        sparseLayoutIds.put(LayoutIds.view_status_discount, 148);
        sparseLayoutIds.put(LayoutIds.view_status_my_notification, 149);
        // view_thematic_map_marker gets 150, the highest index, and (150 - 1) / 50 = 2. An index
        // of 151 would give (151 - 1) / 50 = 3, and getDataBinder has no branch for group 3, so it
        // returns null.
        sparseLayoutIds.put(LayoutIds.view_thematic_map_marker, 150);
    }

    /**
     * Builds bindings for indexes 1 to 50. For a known index it compares the view tag with that
     * layout's exact tag string. A match constructs the binding around the given component and
     * root view. A mismatch goes to BindingErrors.invalidTag with the received tag, followed by
     * return null. An index outside 1 to 50 matches no case and falls through to the final null
     * without any error report.
     */
    public final ViewDataBinding createBindingGroup1(DataBindingComponent dataBindingComponent, View view, int index, Object tag) {
        // The case labels are indexes taken from sparseLayoutIds, not layout ids. A raw LayoutIds
        // value reaches a case here only if its numeric value happens to lie between 1 and 50.
        switch (index) {
            // Every case follows the same three steps: a tag check, construction on a match, and
            // an error report and null on a mismatch. The tag strings end in _0 and must equal the
            // keys in LayoutTagIds, because getLayoutId resolves the same strings in the opposite
            // direction.
            case 1:
                // The string literal is the receiver of equals, so a tag of any other type,
                // including a non-String object, gives false here rather than a ClassCastException
                // or NullPointerException.
                if ("layout/activity_content_0".equals(tag)) {
                    return new ActivityContentBinding(dataBindingComponent, view);
                }
                // Reached when a view from a layout registered under this index carries a
                // different tag. The message names the layout and the received tag is passed
                // separately. What happens next, whether a throw or a log, is up to
                // BindingErrors.invalidTag.
                BindingErrors.invalidTag("The tag for activity_content is invalid. Received: ", tag);
                // Reached only if invalidTag returns normally. Callers of getDataBinder must
                // therefore handle null even for a layout listed in sparseLayoutIds.
                return null;
            case 2:
                if ("layout/activity_content_playlist_0".equals(tag)) {
                    return new ActivityContentPlaylistBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_content_playlist is invalid. Received: ", tag);
                return null;
            case 3:
                if ("layout/activity_my_web_view_0".equals(tag)) {
                    return new ActivityMyWebViewBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_my_web_view is invalid. Received: ", tag);
                return null;
            case 4:
                if ("layout/activity_player_author_0".equals(tag)) {
                    return new ActivityPlayerAuthorBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_player_author is invalid. Received: ", tag);
                return null;
            case 5:
                if ("layout/activity_player_leaderboard_0".equals(tag)) {
                    return new ActivityPlayerLeaderboardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_player_leaderboard is invalid. Received: ", tag);
                return null;
            case 6:
                if ("layout/activity_recommand_more_0".equals(tag)) {
                    return new ActivityRecommandMoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_recommand_more is invalid. Received: ", tag);
                return null;
            case 7:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_splash is invalid. Received: ", tag);
                return null;
            case 8:
                if ("layout/activity_super_taste_0".equals(tag)) {
                    return new ActivitySuperTasteBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_super_taste is invalid. Received: ", tag);
                return null;
            case 9:
                if ("layout/activity_talk_content_0".equals(tag)) {
                    return new ActivityTalkContentBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_talk_content is invalid. Received: ", tag);
                return null;
            case 10:
                if ("layout/activity_thematic_map_detail_0".equals(tag)) {
                    return new ActivityThematicMapDetailBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_thematic_map_detail is invalid. Received: ", tag);
                return null;
            case 11:
                if ("layout/activity_thematic_map_list_0".equals(tag)) {
                    return new ActivityThematicMapListBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_thematic_map_list is invalid. Received: ", tag);
                return null;
            case 12:
                if ("layout/activity_youtube_player_view_0".equals(tag)) {
                    return new ActivityYoutubePlayerViewBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for activity_youtube_player_view is invalid. Received: ", tag);
                return null;
            case 13:
                if ("layout/beginner_page_0".equals(tag)) {
                    return new BeginnerPageBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for beginner_page is invalid. Received: ", tag);
                return null;
            case 14:
                if ("layout/collection_imageview_0".equals(tag)) {
                    return new CollectionImageviewBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for collection_imageview is invalid. Received: ", tag);
                return null;
            case 15:
                if ("layout/collection_imageview_dialog_0".equals(tag)) {
                    return new CollectionImageviewDialogBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for collection_imageview_dialog is invalid. Received: ", tag);
                return null;
            case 16:
                if ("layout/content_index_tag_0".equals(tag)) {
                    return new ContentIndexTagBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_index_tag is invalid. Received: ", tag);
                return null;
            case 17:
                if ("layout/content_index_tag_more_0".equals(tag)) {
                    return new ContentIndexTagMoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_index_tag_more is invalid. Received: ", tag);
                return null;
            case 18:
                if ("layout/content_info_card_divide_0".equals(tag)) {
                    return new ContentInfoCardDivideBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_divide is invalid. Received: ", tag);
                return null;
            case 19:
                if ("layout/content_info_card_icon_0".equals(tag)) {
                    return new ContentInfoCardIconBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_icon is invalid. Received: ", tag);
                return null;
            case 20:
                if ("layout/content_info_card_icon_right_0".equals(tag)) {
                    return new ContentInfoCardIconRightBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_icon_right is invalid. Received: ", tag);
                return null;
            case 21:
                if ("layout/content_info_card_img_0".equals(tag)) {
                    return new ContentInfoCardImgBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_img is invalid. Received: ", tag);
                return null;
            case 22:
                if ("layout/content_info_card_media_0".equals(tag)) {
                    return new ContentInfoCardMediaBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_media is invalid. Received: ", tag);
                return null;
            case 23:
                if ("layout/content_info_card_tag_0".equals(tag)) {
                    return new ContentInfoCardTagBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_tag is invalid. Received: ", tag);
                return null;
            case 24:
                if ("layout/content_info_card_title_0".equals(tag)) {
                    return new ContentInfoCardTitleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_title is invalid. Received: ", tag);
                return null;
            case 25:
                if ("layout/content_info_card_title_sub_0".equals(tag)) {
                    // Index 25, content_info_card_title_sub, is built as ItemTitleBinding. A
                    // rename of either the layout or this class has to keep the tag string, the
                    // index and the class in step.
                    return new ItemTitleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_info_card_title_sub is invalid. Received: ", tag);
                return null;
            case 26:
                if ("layout/content_item_author_0".equals(tag)) {
                    return new ContentItemAuthorBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_author is invalid. Received: ", tag);
                return null;
            case 27:
                if ("layout/content_item_hot_0".equals(tag)) {
                    return new ContentItemHotBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_hot is invalid. Received: ", tag);
                return null;
            case 28:
                if ("layout/content_item_img_0".equals(tag)) {
                    // Index 28, content_item_img, is built as SearchTitleBinding. The pairing
                    // lives only in this case, so this is the line to change if the binding class
                    // for that layout changes.
                    return new SearchTitleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_img is invalid. Received: ", tag);
                return null;
            case 29:
                if ("layout/content_item_img_shake_0".equals(tag)) {
                    return new ContentItemImgShakeBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_img_shake is invalid. Received: ", tag);
                return null;
            case 30:
                if ("layout/content_item_more_0".equals(tag)) {
                    // Index 30, content_item_more, is built as ConstraintLayoutBinding rather than
                    // a class named after the layout.
                    return new ConstraintLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_more is invalid. Received: ", tag);
                return null;
            case 31:
                if ("layout/content_item_msg_0".equals(tag)) {
                    return new ContentItemMsgBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_msg is invalid. Received: ", tag);
                return null;
            case 32:
                if ("layout/content_item_player_down_0".equals(tag)) {
                    return new ContentItemPlayerDownBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_player_down is invalid. Received: ", tag);
                return null;
            case 33:
                if ("layout/content_item_player_top_0".equals(tag)) {
                    return new ContentItemPlayerTopBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_player_top is invalid. Received: ", tag);
                return null;
            case 34:
                if ("layout/content_item_qoute_0".equals(tag)) {
                    return new ContentItemQouteBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_qoute is invalid. Received: ", tag);
                return null;
            case 35:
                if ("layout/content_item_shake_0".equals(tag)) {
                    return new ContentItemShakeBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_shake is invalid. Received: ", tag);
                return null;
            case 36:
                if ("layout/content_item_tag_0".equals(tag)) {
                    return new ContentItemTagBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_tag is invalid. Received: ", tag);
                return null;
            case 37:
                if ("layout/content_item_text_0".equals(tag)) {
                    return new ContentItemTextBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_text is invalid. Received: ", tag);
                return null;
            case 38:
                if ("layout/content_item_thematic_map_0".equals(tag)) {
                    return new ContentItemThematicMapBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_thematic_map is invalid. Received: ", tag);
                return null;
            case 39:
                if ("layout/content_item_tip_0".equals(tag)) {
                    return new ContentItemTipBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_tip is invalid. Received: ", tag);
                return null;
            case 40:
                if ("layout/content_item_title_0".equals(tag)) {
                    return new ContentItemTitleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_title is invalid. Received: ", tag);
                return null;
            case 41:
                if ("layout/content_item_webview_0".equals(tag)) {
                    // Index 41, content_item_webview, is built as ContentBinding2. Keep it
                    // distinct from ContentBinding, which index 126 builds for
                    // view_actionbar_back_and_car.
                    return new ContentBinding2(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for content_item_webview is invalid. Received: ", tag);
                return null;
            case 42:
                if ("layout/dialog_bigpic_0".equals(tag)) {
                    return new DialogBigpicBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for dialog_bigpic is invalid. Received: ", tag);
                return null;
            case 43:
                if ("layout/dialog_discount_search_0".equals(tag)) {
                    return new DialogDiscountSearchBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for dialog_discount_search is invalid. Received: ", tag);
                return null;
            case 44:
                if ("layout/dialog_fragment_chose_location_0".equals(tag)) {
                    return new DialogFragmentChoseLocationBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for dialog_fragment_chose_location is invalid. Received: ", tag);
                return null;
            case 45:
                if ("layout/dialog_fragment_themacit_map_location_0".equals(tag)) {
                    return new DialogFragmentThemacitMapLocationBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for dialog_fragment_themacit_map_location is invalid. Received: ", tag);
                return null;
            case 46:
                if ("layout/dialog_player_search_0".equals(tag)) {
                    // Index 46, dialog_player_search, is built as DiscountLayoutBinding.
                    return new DiscountLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for dialog_player_search is invalid. Received: ", tag);
                return null;
            case 47:
                if ("layout/fragment_featured_main_0".equals(tag)) {
                    return new FragmentFeaturedMainBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for fragment_featured_main is invalid. Received: ", tag);
                return null;
            case 48:
                if ("layout/fragment_list_base_0".equals(tag)) {
                    return new FragmentListBaseBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for fragment_list_base is invalid. Received: ", tag);
                return null;
            case 49:
                if ("layout/fragment_member_0".equals(tag)) {
                    return new FragmentMemberBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for fragment_member is invalid. Received: ", tag);
                return null;
            // Case 50 is the last index this method covers. Index 51 belongs to
            // createBindingGroup2 and would fall through to null if passed here.
            case 50:
                if ("layout/fragment_search_main_0".equals(tag)) {
                    return new FragmentSearchMainBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for fragment_search_main is invalid. Received: ", tag);
                return null;
        }
        // Reached for any index with no case here, for example 51 if this method were called
        // directly for fragment_search_news. The result is null with no error report, unlike a tag
        // mismatch.
        return null;
    }

    /**
     * Uses the same scheme as createBindingGroup1 for indexes 51 to 100, reached when (index - 1)
     * / 50 equals 1. For example, list_item_discount has index 65, (65 - 1) / 50 = 1, so case 65
     * here builds its binding when the tag is "layout/list_item_discount_0". Indexes outside 51 to
     * 100 fall through to the final null.
     */
    public final ViewDataBinding createBindingGroup2(DataBindingComponent dataBindingComponent, View view, int index, Object tag) {
        switch (index) {
            // Index 51 is the lowest value for which the division in getDataBinder yields 1, so
            // the switch starts here.
            case 51:
                if ("layout/fragment_search_news_0".equals(tag)) {
                    return new FragmentSearchNewsBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for fragment_search_news is invalid. Received: ", tag);
                return null;
            case 52:
                if ("layout/fragment_search_store_0".equals(tag)) {
                    return new FragmentSearchStoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for fragment_search_store is invalid. Received: ", tag);
                return null;
            case 53:
                if ("layout/header_view_0".equals(tag)) {
                    return new HeaderViewBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for header_view is invalid. Received: ", tag);
                return null;
            case 54:
                if ("layout/header_view_top_0".equals(tag)) {
                    return new HeaderViewTopBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for header_view_top is invalid. Received: ", tag);
                return null;
            case 55:
                if ("layout/list_info_card_small_bottom_0".equals(tag)) {
                    return new ListInfoCardSmallBottomBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_info_card_small_bottom is invalid. Received: ", tag);
                return null;
            case 56:
                if ("layout/list_item_ad_banner_0".equals(tag)) {
                    // Index 56, list_item_ad_banner, is built as CouponCodeDetailsBinding.
                    return new CouponCodeDetailsBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_ad_banner is invalid. Received: ", tag);
                return null;
            case 57:
                if ("layout/list_item_ad_card_0".equals(tag)) {
                    // list_item_ad_card at index 57 gets its own ListItemAdCardBinding and is kept
                    // apart from the banner case directly above.
                    return new ListItemAdCardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_ad_card is invalid. Received: ", tag);
                return null;
            case 58:
                if ("layout/list_item_article_mc_0".equals(tag)) {
                    return new ListItemArticleMcBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_article_mc is invalid. Received: ", tag);
                return null;
            case 59:
                if ("layout/list_item_big_card_0".equals(tag)) {
                    return new ListItemBigCardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_big_card is invalid. Received: ", tag);
                return null;
            case 60:
                if ("layout/list_item_big_card_exclusive_0".equals(tag)) {
                    return new ListItemBigCardExclusiveBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_big_card_exclusive is invalid. Received: ", tag);
                return null;
            case 61:
                if ("layout/list_item_big_card_tv_0".equals(tag)) {
                    return new ListItemBigCardTvBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_big_card_tv is invalid. Received: ", tag);
                return null;
            case 62:
                if ("layout/list_item_big_card_view_0".equals(tag)) {
                    return new ListItemBigCardViewBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_big_card_view is invalid. Received: ", tag);
                return null;
            case 63:
                if ("layout/list_item_bottom_line_0".equals(tag)) {
                    return new ListItemBottomLineBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_bottom_line is invalid. Received: ", tag);
                return null;
            case 64:
                if ("layout/list_item_default_0".equals(tag)) {
                    return new ListItemDefaultBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_default is invalid. Received: ", tag);
                return null;
            case 65:
                if ("layout/list_item_discount_0".equals(tag)) {
                    // Index 65, list_item_discount, is built as ItemDetailBinding.
                    // list_item_discount2 at 66 uses a separate class.
                    return new ItemDetailBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_discount is invalid. Received: ", tag);
                return null;
            case 66:
                if ("layout/list_item_discount2_0".equals(tag)) {
                    return new ListItemDiscount2Binding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_discount2 is invalid. Received: ", tag);
                return null;
            case 67:
                if ("layout/list_item_discount_info_0".equals(tag)) {
                    return new ListItemDiscountInfoBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_discount_info is invalid. Received: ", tag);
                return null;
            case 68:
                if ("layout/list_item_discount_used_0".equals(tag)) {
                    return new ListItemDiscountUsedBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_discount_used is invalid. Received: ", tag);
                return null;
            case 69:
                if ("layout/list_item_empty_layout_0".equals(tag)) {
                    return new ListItemEmptyLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_empty_layout is invalid. Received: ", tag);
                return null;
            case 70:
                if ("layout/list_item_exclusive_coupon_0".equals(tag)) {
                    return new ListItemExclusiveCouponBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_exclusive_coupon is invalid. Received: ", tag);
                return null;
            case 71:
                if ("layout/list_item_extended_articles_0".equals(tag)) {
                    return new ListItemExtendedArticlesBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_extended_articles is invalid. Received: ", tag);
                return null;
            case 72:
                if ("layout/list_item_index_article_0".equals(tag)) {
                    return new ListItemIndexArticleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_article is invalid. Received: ", tag);
                return null;
            case 73:
                if ("layout/list_item_index_discount_list_0".equals(tag)) {
                    return new ListItemIndexDiscountListBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_discount_list is invalid. Received: ", tag);
                return null;
            case 74:
                if ("layout/list_item_index_discount_more_0".equals(tag)) {
                    return new ListItemIndexDiscountMoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_discount_more is invalid. Received: ", tag);
                return null;
            case 75:
                if ("layout/list_item_index_discount_tag_0".equals(tag)) {
                    return new ListItemIndexDiscountTagBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_discount_tag is invalid. Received: ", tag);
                return null;
            case 76:
                if ("layout/list_item_index_thematic_map_0".equals(tag)) {
                    return new ListItemIndexThematicMapBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_thematic_map is invalid. Received: ", tag);
                return null;
            case 77:
                if ("layout/list_item_index_thematic_map_list_0".equals(tag)) {
                    return new ListItemIndexThematicMapListBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_thematic_map_list is invalid. Received: ", tag);
                return null;
            case 78:
                if ("layout/list_item_index_thematic_map_loaction_tag_0".equals(tag)) {
                    return new ListItemIndexThematicMapLoactionTagBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_thematic_map_loaction_tag is invalid. Received: ", tag);
                return null;
            case 79:
                if ("layout/list_item_index_thematic_map_more_0".equals(tag)) {
                    return new ListItemIndexThematicMapMoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_index_thematic_map_more is invalid. Received: ", tag);
                return null;
            case 80:
                if ("layout/list_item_info_card_big_0".equals(tag)) {
                    // Index 80, list_item_info_card_big, is built as CardLayoutBinding. The small
                    // and mc variants at 82 and 83 keep classes named after their layouts.
                    return new CardLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_info_card_big is invalid. Received: ", tag);
                return null;
            case 81:
                if ("layout/list_item_info_card_city_mc_0".equals(tag)) {
                    return new ListItemInfoCardCityMcBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_info_card_city_mc is invalid. Received: ", tag);
                return null;
            case 82:
                if ("layout/list_item_info_card_mc_small_0".equals(tag)) {
                    return new ListItemInfoCardMcSmallBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_info_card_mc_small is invalid. Received: ", tag);
                return null;
            case 83:
                if ("layout/list_item_info_card_small_0".equals(tag)) {
                    return new ListItemInfoCardSmallBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_info_card_small is invalid. Received: ", tag);
                return null;
            case 84:
                if ("layout/list_item_keyview_0".equals(tag)) {
                    return new ListItemKeyviewBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_keyview is invalid. Received: ", tag);
                return null;
            case 85:
                if ("layout/list_item_location_option_0".equals(tag)) {
                    return new ListItemLocationOptionBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_location_option is invalid. Received: ", tag);
                return null;
            case 86:
                if ("layout/list_item_member_exclusive_0".equals(tag)) {
                    return new ListItemMemberExclusiveBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_member_exclusive is invalid. Received: ", tag);
                return null;
            case 87:
                if ("layout/list_item_my_follow_vp_talk_0".equals(tag)) {
                    return new ListItemMyFollowVpTalkBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_my_follow_vp_talk is invalid. Received: ", tag);
                return null;
            case 88:
                if ("layout/list_item_normal_0".equals(tag)) {
                    return new ListItemNormalBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_normal is invalid. Received: ", tag);
                return null;
            case 89:
                if ("layout/list_item_option_0".equals(tag)) {
                    return new ListItemOptionBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_option is invalid. Received: ", tag);
                return null;
            case 90:
                if ("layout/list_item_player_0".equals(tag)) {
                    return new ListItemPlayerBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_player is invalid. Received: ", tag);
                return null;
            case 91:
                if ("layout/list_item_player_leaderboard_0".equals(tag)) {
                    return new ListItemPlayerLeaderboardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_player_leaderboard is invalid. Received: ", tag);
                return null;
            case 92:
                if ("layout/list_item_player_location_0".equals(tag)) {
                    return new ListItemPlayerLocationBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_player_location is invalid. Received: ", tag);
                return null;
            case 93:
                if ("layout/list_item_player_no_0".equals(tag)) {
                    // Index 93, list_item_player_no, is built as FragmentItemBinding.
                    return new FragmentItemBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_player_no is invalid. Received: ", tag);
                return null;
            case 94:
                if ("layout/list_item_player_top10_0".equals(tag)) {
                    // Index 94, list_item_player_top10, is built as PlayerTop10ItemBinding. The
                    // small variant at 95 uses ListItemPlayerTop10SmallBinding.
                    return new PlayerTop10ItemBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_player_top10 is invalid. Received: ", tag);
                return null;
            case 95:
                if ("layout/list_item_player_top10_small_0".equals(tag)) {
                    return new ListItemPlayerTop10SmallBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_player_top10_small is invalid. Received: ", tag);
                return null;
            case 96:
                if ("layout/list_item_recommend_talk_0".equals(tag)) {
                    return new ListItemRecommendTalkBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_recommend_talk is invalid. Received: ", tag);
                return null;
            case 97:
                if ("layout/list_item_recommendation_thematic_map_0".equals(tag)) {
                    return new ListItemRecommendationThematicMapBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_recommendation_thematic_map is invalid. Received: ", tag);
                return null;
            case 98:
                if ("layout/list_item_recommendation_thematic_map_view_pager_0".equals(tag)) {
                    return new ListItemRecommendationThematicMapViewPagerBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_recommendation_thematic_map_view_pager is invalid. Received: ", tag);
                return null;
            case 99:
                if ("layout/list_item_rotate_0".equals(tag)) {
                    // Index 99, list_item_rotate, is built as BannerLayoutBinding.
                    return new BannerLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_rotate is invalid. Received: ", tag);
                return null;
            // Case 100 is the last index of this method. 101 computes (101 - 1) / 50 = 2 and
            // belongs to createBindingGroup3.
            case 100:
                if ("layout/list_item_search_autocomplete_0".equals(tag)) {
                    return new ListItemSearchAutocompleteBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_search_autocomplete is invalid. Received: ", tag);
                return null;
        }
        // Reached for an index with no case in 51 to 100. The result is null and no error is
        // reported.
        return null;
    }

    /**
     * Uses the same scheme for indexes 101 to 150, reached when (index - 1) / 50 equals 2. For
     * example, view_status has index 147, (147 - 1) / 50 = 2, so case 147 here builds
     * ViewStatusBinding when the tag is "layout/view_status_0". The highest index registered in
     * sparseLayoutIds is 150, so this method holds the last cases.
     */
    public final ViewDataBinding createBindingGroup3(DataBindingComponent dataBindingComponent, View view, int index, Object tag) {
        switch (index) {
            // Index 101 is the first value for which the division in getDataBinder yields 2.
            case 101:
                if ("layout/list_item_search_keyword_0".equals(tag)) {
                    return new ListItemSearchKeywordBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_search_keyword is invalid. Received: ", tag);
                return null;
            case 102:
                if ("layout/list_item_search_player_0".equals(tag)) {
                    return new ListItemSearchPlayerBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_search_player is invalid. Received: ", tag);
                return null;
            case 103:
                if ("layout/list_item_search_result_store_title_0".equals(tag)) {
                    return new ListItemSearchResultStoreTitleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_search_result_store_title is invalid. Received: ", tag);
                return null;
            case 104:
                if ("layout/list_item_search_thematic_map_0".equals(tag)) {
                    return new ListItemSearchThematicMapBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_search_thematic_map is invalid. Received: ", tag);
                return null;
            case 105:
                if ("layout/list_item_search_tip_0".equals(tag)) {
                    return new ListItemSearchTipBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_search_tip is invalid. Received: ", tag);
                return null;
            case 106:
                if ("layout/list_item_small_card_0".equals(tag)) {
                    return new ListItemSmallCardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_small_card is invalid. Received: ", tag);
                return null;
            case 107:
                if ("layout/list_item_sr_article_0".equals(tag)) {
                    // Index 107, list_item_sr_article, is built as ItemDataBinding, while its
                    // neighbour list_item_sr_store at 108 keeps ListItemSrStoreBinding.
                    return new ItemDataBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_sr_article is invalid. Received: ", tag);
                return null;
            case 108:
                if ("layout/list_item_sr_store_0".equals(tag)) {
                    return new ListItemSrStoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_sr_store is invalid. Received: ", tag);
                return null;
            case 109:
                if ("layout/list_item_taboola_container_0".equals(tag)) {
                    // Index 109, list_item_taboola_container, is built as FrameLayoutBinding.
                    return new FrameLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_taboola_container is invalid. Received: ", tag);
                return null;
            case 110:
                if ("layout/list_item_talents_card_0".equals(tag)) {
                    return new ListItemTalentsCardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_talents_card is invalid. Received: ", tag);
                return null;
            case 111:
                if ("layout/list_item_talk_small_0".equals(tag)) {
                    return new ListItemTalkSmallBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_talk_small is invalid. Received: ", tag);
                return null;
            case 112:
                if ("layout/list_item_talk_top_0".equals(tag)) {
                    return new ListItemTalkTopBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_talk_top is invalid. Received: ", tag);
                return null;
            case 113:
                if ("layout/list_item_thematic_map_0".equals(tag)) {
                    return new ListItemThematicMapBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_thematic_map is invalid. Received: ", tag);
                return null;
            case 114:
                if ("layout/list_item_thematic_map_day_0".equals(tag)) {
                    return new ListItemThematicMapDayBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_thematic_map_day is invalid. Received: ", tag);
                return null;
            case 115:
                if ("layout/list_item_thematic_map_location_0".equals(tag)) {
                    return new ListItemThematicMapLocationBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_thematic_map_location is invalid. Received: ", tag);
                return null;
            case 116:
                if ("layout/list_item_thematic_map_search_result_0".equals(tag)) {
                    return new ListItemThematicMapSearchResultBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_thematic_map_search_result is invalid. Received: ", tag);
                return null;
            case 117:
                if ("layout/list_item_thematic_map_store_info_0".equals(tag)) {
                    // Index 117, list_item_thematic_map_store_info, is built as ItemCardBinding.
                    return new ItemCardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_thematic_map_store_info is invalid. Received: ", tag);
                return null;
            case 118:
                if ("layout/list_item_title_category_0".equals(tag)) {
                    return new ListItemTitleCategoryBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_title_category is invalid. Received: ", tag);
                return null;
            case 119:
                if ("layout/list_item_top10_0".equals(tag)) {
                    return new ListItemTop10Binding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_top10 is invalid. Received: ", tag);
                return null;
            case 120:
                if ("layout/list_item_top10_store_0".equals(tag)) {
                    return new ListItemTop10StoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_top10_store is invalid. Received: ", tag);
                return null;
            case 121:
                if ("layout/list_item_vp_0".equals(tag)) {
                    return new ListItemVpBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_vp is invalid. Received: ", tag);
                return null;
            case 122:
                if ("layout/list_item_vp_new_0".equals(tag)) {
                    // Index 122, list_item_vp_new, is built as RecyclerViewBinding2.
                    return new RecyclerViewBinding2(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_vp_new is invalid. Received: ", tag);
                return null;
            case 123:
                if ("layout/list_item_vp_talk_0".equals(tag)) {
                    return new ListItemVpTalkBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for list_item_vp_talk is invalid. Received: ", tag);
                return null;
            case 124:
                if ("layout/member_divide_v_0".equals(tag)) {
                    return new MemberDivideVBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for member_divide_v is invalid. Received: ", tag);
                return null;
            case 125:
                if ("layout/view_actionbar_back_0".equals(tag)) {
                    return new ViewActionbarBackBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_actionbar_back is invalid. Received: ", tag);
                return null;
            case 126:
                if ("layout/view_actionbar_back_and_car_0".equals(tag)) {
                    // Index 126, view_actionbar_back_and_car, is built as ContentBinding. The
                    // other actionbar layouts at 125, 127 and 128 use classes named after their
                    // layouts.
                    return new ContentBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_actionbar_back_and_car is invalid. Received: ", tag);
                return null;
            case 127:
                if ("layout/view_actionbar_back_searchresultmore_0".equals(tag)) {
                    return new ViewActionbarBackSearchresultmoreBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_actionbar_back_searchresultmore is invalid. Received: ", tag);
                return null;
            case 128:
                if ("layout/view_actionbar_back_talk_0".equals(tag)) {
                    return new ViewActionbarBackTalkBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_actionbar_back_talk is invalid. Received: ", tag);
                return null;
            case 129:
                if ("layout/view_avatar_0".equals(tag)) {
                    return new ViewAvatarBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_avatar is invalid. Received: ", tag);
                return null;
            case 130:
                if ("layout/view_banner_ad_discount_detail_0".equals(tag)) {
                    // Index 130, view_banner_ad_discount_detail, is built as NativeAdBinding.
                    return new NativeAdBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_banner_ad_discount_detail is invalid. Received: ", tag);
                return null;
            case 131:
                if ("layout/view_discount_tag_0".equals(tag)) {
                    return new ViewDiscountTagBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_discount_tag is invalid. Received: ", tag);
                return null;
            case 132:
                if ("layout/view_divide_0".equals(tag)) {
                    // Index 132, view_divide, is built as RootLayoutBinding.
                    return new RootLayoutBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_divide is invalid. Received: ", tag);
                return null;
            case 133:
                if ("layout/view_featured_actionbar_0".equals(tag)) {
                    return new ViewFeaturedActionbarBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_featured_actionbar is invalid. Received: ", tag);
                return null;
            case 134:
                if ("layout/view_loading_0".equals(tag)) {
                    return new ViewLoadingBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_loading is invalid. Received: ", tag);
                return null;
            case 135:
                if ("layout/view_mc_empty_article_0".equals(tag)) {
                    return new ViewMcEmptyArticleBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_mc_empty_article is invalid. Received: ", tag);
                return null;
            case 136:
                if ("layout/view_mc_empty_discount_0".equals(tag)) {
                    return new ViewMcEmptyDiscountBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_mc_empty_discount is invalid. Received: ", tag);
                return null;
            case 137:
                if ("layout/view_mc_empty_infocard_0".equals(tag)) {
                    return new ViewMcEmptyInfocardBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_mc_empty_infocard is invalid. Received: ", tag);
                return null;
            case 138:
                if ("layout/view_md_empty1_0".equals(tag)) {
                    return new ViewMdEmpty1Binding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_md_empty1 is invalid. Received: ", tag);
                return null;
            case 139:
                if ("layout/view_md_empty2_0".equals(tag)) {
                    return new ViewMdEmpty2Binding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_md_empty2 is invalid. Received: ", tag);
                return null;
            case 140:
                if ("layout/view_member_not_allow_0".equals(tag)) {
                    return new ViewMemberNotAllowBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_member_not_allow is invalid. Received: ", tag);
                return null;
            case 141:
                if ("layout/view_no_data_my_notification_0".equals(tag)) {
                    return new ViewNoDataMyNotificationBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_no_data_my_notification is invalid. Received: ", tag);
                return null;
            case 142:
                if ("layout/view_not_data_0".equals(tag)) {
                    // Index 142, view_not_data, is built as TextViewDataBinding.
                    // view_no_data_my_notification at 141 is a separate layout with its own class.
                    return new TextViewDataBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_not_data is invalid. Received: ", tag);
                return null;
            case 143:
                if ("layout/view_not_intent_0".equals(tag)) {
                    return new ViewNotIntentBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_not_intent is invalid. Received: ", tag);
                return null;
            case 144:
                if ("layout/view_reload_0".equals(tag)) {
                    return new ViewReloadBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_reload is invalid. Received: ", tag);
                return null;
            case 145:
                if ("layout/view_search_nothing_0".equals(tag)) {
                    return new ViewSearchNothingBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_search_nothing is invalid. Received: ", tag);
                return null;
            case 146:
                if ("layout/view_search_nothing_discount_0".equals(tag)) {
                    return new ViewSearchNothingDiscountBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_search_nothing_discount is invalid. Received: ", tag);
                return null;
            case 147:
                if ("layout/view_status_0".equals(tag)) {
                    return new ViewStatusBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_status is invalid. Received: ", tag);
                return null;
            case 148:
                if ("layout/view_status_discount_0".equals(tag)) {
                    return new ViewStatusDiscountBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_status_discount is invalid. Received: ", tag);
                return null;
            case 149:
                if ("layout/view_status_my_notification_0".equals(tag)) {
                    return new ViewStatusMyNotificationBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_status_my_notification is invalid. Received: ", tag);
                return null;
            // Case 150 is the final registered index, matching the last put in the static block.
            case 150:
                if ("layout/view_thematic_map_marker_0".equals(tag)) {
                    return new ViewThematicMapMarkerBinding(dataBindingComponent, view);
                }
                BindingErrors.invalidTag("The tag for view_thematic_map_marker is invalid. Received: ", tag);
                return null;
        }
        // Reached for an index with no case in 101 to 150. The result is null and no error is
        // reported.
        return null;
    }

    /**
     * Reports one further mapper, the base adapters mapper from the androidx data binding library,
     * so that the framework can consult it for layouts and ids this class does not cover. Each
     * call builds a new list and a new mapper instance. Nothing is cached here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added below.
        ArrayList<androidx.databinding.DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that was never put, so any id outside 0 to 42
        // yields null. For example, 38 gives "title" and 0 gives "_all".
        return (String) BrIdNames.brIdMap.get(id);
    }

    /**
     * Resolves layoutId to its index, requires the root view to carry a tag, and delegates to the
     * group method that holds the case for that index. It returns null when the layout is not in
     * sparseLayoutIds, when the tag is missing and Failures.fail returns, when the group method
     * reports a tag mismatch, or when the group is beyond 2. For example, a view from view_loading
     * has index 134, (134 - 1) / 50 = 2, so createBindingGroup3 runs case 134.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // An unknown layout id gives 0 from SparseIntArray.get, which the next check treats as not
        // handled here.
        int index = DataBinderMapperImpl.sparseLayoutIds.get(layoutId);
        // Indexes start at 1, so a positive value means the layout was registered in the static
        // block. Otherwise the whole lookup is skipped and the method ends with null.
        if (index > 0) {
            // Only the root view's tag is read. The group methods compare it against the layout's
            // tag string, so no child view is inspected here.
            Object tag = view.getTag();
            if (tag == null) {
                // No binding is attempted for an untagged view. If fail returns, control leaves
                // this branch and the method returns null.
                Failures.fail("view must have a tag");
            } else {
                // Bindings are created by three methods of 50 positions each.
                int group = (index - 1) / 50;
                // Worked values for the division: index 1 gives 0, 50 gives 49 / 50 = 0, 51 gives
                // 1, 101 gives 2 and 150 gives 2. Subtracting 1 first keeps multiples of 50 in the
                // lower group. Without it, index 50 would compute 1 and land in a method with no
                // case 50, returning null.
                if (group != 0) {
                    if (group != 1) {
                        if (group != 2) {
                            // There is no method for group 3 or above. With indexes capped at 150
                            // in the static block, the division gives at most 2, so this return is
                            // reached only if a larger index is put into sparseLayoutIds.
                            return null;
                        }
                        // Group 2 covers indexes 101 to 150.
                        return this.createBindingGroup3(dataBindingComponent, view, index, tag);
                    }
                    // Group 1 covers indexes 51 to 100.
                    return this.createBindingGroup2(dataBindingComponent, view, index, tag);
                }
                // Group 0 covers indexes 1 to 50.
                return this.createBindingGroup1(dataBindingComponent, view, index, tag);
            }
        }
        // Reached for an unregistered layout id, or after a missing tag when Failures.fail returns
        // normally.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int index = DataBinderMapperImpl.sparseLayoutIds.get(layoutId);
            if (index > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    Failures.fail("view must have a tag");
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string such as "layout/view_reload_0" to its layout id through
     * LayoutTagIds. A null or unregistered tag gives 0, the same not-handled value that
     * sparseLayoutIds returns for unknown keys.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the map lookup. HashMap.get would accept a null key and find nothing, so
        // the result would be the same 0, but this check reaches it without touching LayoutTagIds.
        if (tag == null) {
            return 0;
        }
        // Keys must match exactly, including the layout/ prefix and the _0 suffix. A tag with any
        // other suffix finds no entry and yields 0.
        Integer layoutId = (Integer) LayoutTagIds.layoutIdMap.get(tag);
        // Returning here keeps the missing-entry case from auto-unboxing a null Integer, which
        // would throw a NullPointerException.
        if (layoutId == null) {
            return 0;
        }
        // Auto-unboxed to int. A registered tag returns the same LayoutIds constant that keys
        // sparseLayoutIds, so its result can be passed straight to getDataBinder.
        return layoutId;
    }

    /**
     * Holds the property id to name table. As a nested class, its static block runs on the first
     * access to brIdMap, normally from convertBrIdToString, rather than when the outer class is
     * initialized. Being abstract, it cannot be instantiated directly.
     */
    public abstract static class BrIdNames {
        /**
         * The capacity of 43 matches the 43 entries, ids 0 through 42.
         */
        public static final SparseArray<String> brIdMap = new SparseArray<>(43);

        static {
            // Ids run consecutively from 0, and after "_all" the names are in code-point order.
            // convertBrIdToString relies only on the key, so order matters only for keeping the
            // ids consecutive.
            BrIdNames.brIdMap.put(0, "_all");
            BrIdNames.brIdMap.put(1, "adUnitId");
            BrIdNames.brIdMap.put(2, "alt");
            BrIdNames.brIdMap.put(3, "callback");
            BrIdNames.brIdMap.put(4, "callbackOutSide");
            BrIdNames.brIdMap.put(5, "cityName");
            BrIdNames.brIdMap.put(6, "dataViewModel");
            BrIdNames.brIdMap.put(7, "hasMore");
            BrIdNames.brIdMap.put(8, "icon");
            BrIdNames.brIdMap.put(9, "image");
            BrIdNames.brIdMap.put(10, "imageUrl");
            BrIdNames.brIdMap.put(11, "imgSize");
            // isAdSet and isAdset differ only in letter case. They are two separate properties
            // with ids 12 and 13. Uppercase S sorts before lowercase s, which puts isAdSet first.
            BrIdNames.brIdMap.put(12, "isAdSet");
            BrIdNames.brIdMap.put(13, "isAdset");
            BrIdNames.brIdMap.put(14, "isLike");
            BrIdNames.brIdMap.put(15, "isMyDiscount");
            BrIdNames.brIdMap.put(16, "likeTitle");
            BrIdNames.brIdMap.put(17, "list");
            BrIdNames.brIdMap.put(18, "listOutSide");
            BrIdNames.brIdMap.put(19, "listType");
            BrIdNames.brIdMap.put(20, "mapDataBean");
            BrIdNames.brIdMap.put(21, "model");
            BrIdNames.brIdMap.put(22, "models");
            BrIdNames.brIdMap.put(23, "msg");
            BrIdNames.brIdMap.put(24, "name");
            BrIdNames.brIdMap.put(25, "pocket");
            BrIdNames.brIdMap.put(26, "push");
            BrIdNames.brIdMap.put(27, "qoute");
            BrIdNames.brIdMap.put(28, "radious");
            BrIdNames.brIdMap.put(29, "recommendationData");
            BrIdNames.brIdMap.put(30, "resource");
            BrIdNames.brIdMap.put(31, "resultCount");
            BrIdNames.brIdMap.put(32, "resultType");
            BrIdNames.brIdMap.put(33, "showline");
            BrIdNames.brIdMap.put(34, "sort");
            BrIdNames.brIdMap.put(35, "subtitle");
            BrIdNames.brIdMap.put(36, "thematicMapDataBean");
            BrIdNames.brIdMap.put(37, "tip");
            BrIdNames.brIdMap.put(38, "title");
            BrIdNames.brIdMap.put(39, "type");
            // type and type90 are distinct names with ids 39 and 40. A lookup with 40 returns
            // "type90", not "type".
            BrIdNames.brIdMap.put(40, "type90");
            BrIdNames.brIdMap.put(41, "url");
            // 42 is the highest id, so convertBrIdToString returns null for 43 and above.
            BrIdNames.brIdMap.put(42, "view");
        }
    }

    /**
     * Holds the tag string to layout id map used by getLayoutId and is initialized on first
     * access. Its keys are the same strings the group methods compare against, and its values are
     * the same LayoutIds constants that key sparseLayoutIds. A layout added to one table but not
     * the others resolves in one direction and fails in the other.
     */
    public abstract static class LayoutTagIds {
        /**
         * The initial capacity of 150 with HashMap's default load factor of 0.75 rounds up to a
         * 256-slot table with a resize threshold of 192, so the 150 puts below do not trigger a
         * resize.
         */
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(150);

        static {
            // Entries follow the same order as sparseLayoutIds, so the n-th key names the layout
            // with index n. For example, the first key maps to activity_content, index 1, and
            // "layout/view_reload_0" maps to view_reload, index 144.
            LayoutTagIds.layoutIdMap.put("layout/activity_content_0", LayoutIds.activity_content);
            LayoutTagIds.layoutIdMap.put("layout/activity_content_playlist_0", LayoutIds.activity_content_playlist);
            LayoutTagIds.layoutIdMap.put("layout/activity_my_web_view_0", LayoutIds.activity_my_web_view);
            LayoutTagIds.layoutIdMap.put("layout/activity_player_author_0", LayoutIds.activity_player_author);
            LayoutTagIds.layoutIdMap.put("layout/activity_player_leaderboard_0", LayoutIds.activity_player_leaderboard);
            LayoutTagIds.layoutIdMap.put("layout/activity_recommand_more_0", LayoutIds.activity_recommand_more);
            LayoutTagIds.layoutIdMap.put("layout/activity_splash_0", LayoutIds.activity_splash);
            LayoutTagIds.layoutIdMap.put("layout/activity_super_taste_0", LayoutIds.activity_super_taste);
            LayoutTagIds.layoutIdMap.put("layout/activity_talk_content_0", LayoutIds.activity_talk_content);
            LayoutTagIds.layoutIdMap.put("layout/activity_thematic_map_detail_0", LayoutIds.activity_thematic_map_detail);
            LayoutTagIds.layoutIdMap.put("layout/activity_thematic_map_list_0", LayoutIds.activity_thematic_map_list);
            LayoutTagIds.layoutIdMap.put("layout/activity_youtube_player_view_0", LayoutIds.activity_youtube_player_view);
            LayoutTagIds.layoutIdMap.put("layout/beginner_page_0", LayoutIds.beginner_page);
            LayoutTagIds.layoutIdMap.put("layout/collection_imageview_0", LayoutIds.collection_imageview);
            LayoutTagIds.layoutIdMap.put("layout/collection_imageview_dialog_0", LayoutIds.collection_imageview_dialog);
            LayoutTagIds.layoutIdMap.put("layout/content_index_tag_0", LayoutIds.content_index_tag);
            LayoutTagIds.layoutIdMap.put("layout/content_index_tag_more_0", LayoutIds.content_index_tag_more);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_divide_0", LayoutIds.content_info_card_divide);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_icon_0", LayoutIds.content_info_card_icon);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_icon_right_0", LayoutIds.content_info_card_icon_right);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_img_0", LayoutIds.content_info_card_img);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_media_0", LayoutIds.content_info_card_media);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_tag_0", LayoutIds.content_info_card_tag);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_title_0", LayoutIds.content_info_card_title);
            LayoutTagIds.layoutIdMap.put("layout/content_info_card_title_sub_0", LayoutIds.content_info_card_title_sub);
            LayoutTagIds.layoutIdMap.put("layout/content_item_author_0", LayoutIds.content_item_author);
            LayoutTagIds.layoutIdMap.put("layout/content_item_hot_0", LayoutIds.content_item_hot);
            LayoutTagIds.layoutIdMap.put("layout/content_item_img_0", LayoutIds.content_item_img);
            LayoutTagIds.layoutIdMap.put("layout/content_item_img_shake_0", LayoutIds.content_item_img_shake);
            LayoutTagIds.layoutIdMap.put("layout/content_item_more_0", LayoutIds.content_item_more);
            LayoutTagIds.layoutIdMap.put("layout/content_item_msg_0", LayoutIds.content_item_msg);
            LayoutTagIds.layoutIdMap.put("layout/content_item_player_down_0", LayoutIds.content_item_player_down);
            LayoutTagIds.layoutIdMap.put("layout/content_item_player_top_0", LayoutIds.content_item_player_top);
            LayoutTagIds.layoutIdMap.put("layout/content_item_qoute_0", LayoutIds.content_item_qoute);
            LayoutTagIds.layoutIdMap.put("layout/content_item_shake_0", LayoutIds.content_item_shake);
            LayoutTagIds.layoutIdMap.put("layout/content_item_tag_0", LayoutIds.content_item_tag);
            LayoutTagIds.layoutIdMap.put("layout/content_item_text_0", LayoutIds.content_item_text);
            LayoutTagIds.layoutIdMap.put("layout/content_item_thematic_map_0", LayoutIds.content_item_thematic_map);
            LayoutTagIds.layoutIdMap.put("layout/content_item_tip_0", LayoutIds.content_item_tip);
            LayoutTagIds.layoutIdMap.put("layout/content_item_title_0", LayoutIds.content_item_title);
            LayoutTagIds.layoutIdMap.put("layout/content_item_webview_0", LayoutIds.content_item_webview);
            LayoutTagIds.layoutIdMap.put("layout/dialog_bigpic_0", LayoutIds.dialog_bigpic);
            LayoutTagIds.layoutIdMap.put("layout/dialog_discount_search_0", LayoutIds.dialog_discount_search);
            LayoutTagIds.layoutIdMap.put("layout/dialog_fragment_chose_location_0", LayoutIds.dialog_fragment_chose_location);
            LayoutTagIds.layoutIdMap.put("layout/dialog_fragment_themacit_map_location_0", LayoutIds.dialog_fragment_themacit_map_location);
            LayoutTagIds.layoutIdMap.put("layout/dialog_player_search_0", LayoutIds.dialog_player_search);
            LayoutTagIds.layoutIdMap.put("layout/fragment_featured_main_0", LayoutIds.fragment_featured_main);
            LayoutTagIds.layoutIdMap.put("layout/fragment_list_base_0", LayoutIds.fragment_list_base);
            LayoutTagIds.layoutIdMap.put("layout/fragment_member_0", LayoutIds.fragment_member);
            LayoutTagIds.layoutIdMap.put("layout/fragment_search_main_0", LayoutIds.fragment_search_main);
            LayoutTagIds.layoutIdMap.put("layout/fragment_search_news_0", LayoutIds.fragment_search_news);
            LayoutTagIds.layoutIdMap.put("layout/fragment_search_store_0", LayoutIds.fragment_search_store);
            LayoutTagIds.layoutIdMap.put("layout/header_view_0", LayoutIds.header_view);
            LayoutTagIds.layoutIdMap.put("layout/header_view_top_0", LayoutIds.header_view_top);
            LayoutTagIds.layoutIdMap.put("layout/list_info_card_small_bottom_0", LayoutIds.list_info_card_small_bottom);
            LayoutTagIds.layoutIdMap.put("layout/list_item_ad_banner_0", LayoutIds.list_item_ad_banner);
            LayoutTagIds.layoutIdMap.put("layout/list_item_ad_card_0", LayoutIds.list_item_ad_card);
            LayoutTagIds.layoutIdMap.put("layout/list_item_article_mc_0", LayoutIds.list_item_article_mc);
            LayoutTagIds.layoutIdMap.put("layout/list_item_big_card_0", LayoutIds.list_item_big_card);
            LayoutTagIds.layoutIdMap.put("layout/list_item_big_card_exclusive_0", LayoutIds.list_item_big_card_exclusive);
            LayoutTagIds.layoutIdMap.put("layout/list_item_big_card_tv_0", LayoutIds.list_item_big_card_tv);
            LayoutTagIds.layoutIdMap.put("layout/list_item_big_card_view_0", LayoutIds.list_item_big_card_view);
            LayoutTagIds.layoutIdMap.put("layout/list_item_bottom_line_0", LayoutIds.list_item_bottom_line);
            LayoutTagIds.layoutIdMap.put("layout/list_item_default_0", LayoutIds.list_item_default);
            LayoutTagIds.layoutIdMap.put("layout/list_item_discount_0", LayoutIds.list_item_discount);
            LayoutTagIds.layoutIdMap.put("layout/list_item_discount2_0", LayoutIds.list_item_discount2);
            LayoutTagIds.layoutIdMap.put("layout/list_item_discount_info_0", LayoutIds.list_item_discount_info);
            LayoutTagIds.layoutIdMap.put("layout/list_item_discount_used_0", LayoutIds.list_item_discount_used);
            LayoutTagIds.layoutIdMap.put("layout/list_item_empty_layout_0", LayoutIds.list_item_empty_layout);
            LayoutTagIds.layoutIdMap.put("layout/list_item_exclusive_coupon_0", LayoutIds.list_item_exclusive_coupon);
            LayoutTagIds.layoutIdMap.put("layout/list_item_extended_articles_0", LayoutIds.list_item_extended_articles);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_article_0", LayoutIds.list_item_index_article);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_discount_list_0", LayoutIds.list_item_index_discount_list);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_discount_more_0", LayoutIds.list_item_index_discount_more);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_discount_tag_0", LayoutIds.list_item_index_discount_tag);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_thematic_map_0", LayoutIds.list_item_index_thematic_map);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_thematic_map_list_0", LayoutIds.list_item_index_thematic_map_list);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_thematic_map_loaction_tag_0", LayoutIds.list_item_index_thematic_map_loaction_tag);
            LayoutTagIds.layoutIdMap.put("layout/list_item_index_thematic_map_more_0", LayoutIds.list_item_index_thematic_map_more);
            LayoutTagIds.layoutIdMap.put("layout/list_item_info_card_big_0", LayoutIds.list_item_info_card_big);
            LayoutTagIds.layoutIdMap.put("layout/list_item_info_card_city_mc_0", LayoutIds.list_item_info_card_city_mc);
            LayoutTagIds.layoutIdMap.put("layout/list_item_info_card_mc_small_0", LayoutIds.list_item_info_card_mc_small);
            LayoutTagIds.layoutIdMap.put("layout/list_item_info_card_small_0", LayoutIds.list_item_info_card_small);
            LayoutTagIds.layoutIdMap.put("layout/list_item_keyview_0", LayoutIds.list_item_keyview);
            LayoutTagIds.layoutIdMap.put("layout/list_item_location_option_0", LayoutIds.list_item_location_option);
            LayoutTagIds.layoutIdMap.put("layout/list_item_member_exclusive_0", LayoutIds.list_item_member_exclusive);
            LayoutTagIds.layoutIdMap.put("layout/list_item_my_follow_vp_talk_0", LayoutIds.list_item_my_follow_vp_talk);
            LayoutTagIds.layoutIdMap.put("layout/list_item_normal_0", LayoutIds.list_item_normal);
            LayoutTagIds.layoutIdMap.put("layout/list_item_option_0", LayoutIds.list_item_option);
            LayoutTagIds.layoutIdMap.put("layout/list_item_player_0", LayoutIds.list_item_player);
            LayoutTagIds.layoutIdMap.put("layout/list_item_player_leaderboard_0", LayoutIds.list_item_player_leaderboard);
            LayoutTagIds.layoutIdMap.put("layout/list_item_player_location_0", LayoutIds.list_item_player_location);
            LayoutTagIds.layoutIdMap.put("layout/list_item_player_no_0", LayoutIds.list_item_player_no);
            LayoutTagIds.layoutIdMap.put("layout/list_item_player_top10_0", LayoutIds.list_item_player_top10);
            LayoutTagIds.layoutIdMap.put("layout/list_item_player_top10_small_0", LayoutIds.list_item_player_top10_small);
            LayoutTagIds.layoutIdMap.put("layout/list_item_recommend_talk_0", LayoutIds.list_item_recommend_talk);
            LayoutTagIds.layoutIdMap.put("layout/list_item_recommendation_thematic_map_0", LayoutIds.list_item_recommendation_thematic_map);
            LayoutTagIds.layoutIdMap.put("layout/list_item_recommendation_thematic_map_view_pager_0", LayoutIds.list_item_recommendation_thematic_map_view_pager);
            LayoutTagIds.layoutIdMap.put("layout/list_item_rotate_0", LayoutIds.list_item_rotate);
            LayoutTagIds.layoutIdMap.put("layout/list_item_search_autocomplete_0", LayoutIds.list_item_search_autocomplete);
            LayoutTagIds.layoutIdMap.put("layout/list_item_search_keyword_0", LayoutIds.list_item_search_keyword);
            LayoutTagIds.layoutIdMap.put("layout/list_item_search_player_0", LayoutIds.list_item_search_player);
            LayoutTagIds.layoutIdMap.put("layout/list_item_search_result_store_title_0", LayoutIds.list_item_search_result_store_title);
            LayoutTagIds.layoutIdMap.put("layout/list_item_search_thematic_map_0", LayoutIds.list_item_search_thematic_map);
            LayoutTagIds.layoutIdMap.put("layout/list_item_search_tip_0", LayoutIds.list_item_search_tip);
            LayoutTagIds.layoutIdMap.put("layout/list_item_small_card_0", LayoutIds.list_item_small_card);
            LayoutTagIds.layoutIdMap.put("layout/list_item_sr_article_0", LayoutIds.list_item_sr_article);
            LayoutTagIds.layoutIdMap.put("layout/list_item_sr_store_0", LayoutIds.list_item_sr_store);
            LayoutTagIds.layoutIdMap.put("layout/list_item_taboola_container_0", LayoutIds.list_item_taboola_container);
            LayoutTagIds.layoutIdMap.put("layout/list_item_talents_card_0", LayoutIds.list_item_talents_card);
            LayoutTagIds.layoutIdMap.put("layout/list_item_talk_small_0", LayoutIds.list_item_talk_small);
            LayoutTagIds.layoutIdMap.put("layout/list_item_talk_top_0", LayoutIds.list_item_talk_top);
            LayoutTagIds.layoutIdMap.put("layout/list_item_thematic_map_0", LayoutIds.list_item_thematic_map);
            LayoutTagIds.layoutIdMap.put("layout/list_item_thematic_map_day_0", LayoutIds.list_item_thematic_map_day);
            LayoutTagIds.layoutIdMap.put("layout/list_item_thematic_map_location_0", LayoutIds.list_item_thematic_map_location);
            LayoutTagIds.layoutIdMap.put("layout/list_item_thematic_map_search_result_0", LayoutIds.list_item_thematic_map_search_result);
            LayoutTagIds.layoutIdMap.put("layout/list_item_thematic_map_store_info_0", LayoutIds.list_item_thematic_map_store_info);
            LayoutTagIds.layoutIdMap.put("layout/list_item_title_category_0", LayoutIds.list_item_title_category);
            LayoutTagIds.layoutIdMap.put("layout/list_item_top10_0", LayoutIds.list_item_top10);
            LayoutTagIds.layoutIdMap.put("layout/list_item_top10_store_0", LayoutIds.list_item_top10_store);
            LayoutTagIds.layoutIdMap.put("layout/list_item_vp_0", LayoutIds.list_item_vp);
            LayoutTagIds.layoutIdMap.put("layout/list_item_vp_new_0", LayoutIds.list_item_vp_new);
            LayoutTagIds.layoutIdMap.put("layout/list_item_vp_talk_0", LayoutIds.list_item_vp_talk);
            LayoutTagIds.layoutIdMap.put("layout/member_divide_v_0", LayoutIds.member_divide_v);
            LayoutTagIds.layoutIdMap.put("layout/view_actionbar_back_0", LayoutIds.view_actionbar_back);
            LayoutTagIds.layoutIdMap.put("layout/view_actionbar_back_and_car_0", LayoutIds.view_actionbar_back_and_car);
            LayoutTagIds.layoutIdMap.put("layout/view_actionbar_back_searchresultmore_0", LayoutIds.view_actionbar_back_searchresultmore);
            LayoutTagIds.layoutIdMap.put("layout/view_actionbar_back_talk_0", LayoutIds.view_actionbar_back_talk);
            LayoutTagIds.layoutIdMap.put("layout/view_avatar_0", LayoutIds.view_avatar);
            LayoutTagIds.layoutIdMap.put("layout/view_banner_ad_discount_detail_0", LayoutIds.view_banner_ad_discount_detail);
            LayoutTagIds.layoutIdMap.put("layout/view_discount_tag_0", LayoutIds.view_discount_tag);
            LayoutTagIds.layoutIdMap.put("layout/view_divide_0", LayoutIds.view_divide);
            LayoutTagIds.layoutIdMap.put("layout/view_featured_actionbar_0", LayoutIds.view_featured_actionbar);
            LayoutTagIds.layoutIdMap.put("layout/view_loading_0", LayoutIds.view_loading);
            LayoutTagIds.layoutIdMap.put("layout/view_mc_empty_article_0", LayoutIds.view_mc_empty_article);
            LayoutTagIds.layoutIdMap.put("layout/view_mc_empty_discount_0", LayoutIds.view_mc_empty_discount);
            LayoutTagIds.layoutIdMap.put("layout/view_mc_empty_infocard_0", LayoutIds.view_mc_empty_infocard);
            LayoutTagIds.layoutIdMap.put("layout/view_md_empty1_0", LayoutIds.view_md_empty1);
            LayoutTagIds.layoutIdMap.put("layout/view_md_empty2_0", LayoutIds.view_md_empty2);
            LayoutTagIds.layoutIdMap.put("layout/view_member_not_allow_0", LayoutIds.view_member_not_allow);
            LayoutTagIds.layoutIdMap.put("layout/view_no_data_my_notification_0", LayoutIds.view_no_data_my_notification);
            LayoutTagIds.layoutIdMap.put("layout/view_not_data_0", LayoutIds.view_not_data);
            LayoutTagIds.layoutIdMap.put("layout/view_not_intent_0", LayoutIds.view_not_intent);
            LayoutTagIds.layoutIdMap.put("layout/view_reload_0", LayoutIds.view_reload);
            LayoutTagIds.layoutIdMap.put("layout/view_search_nothing_0", LayoutIds.view_search_nothing);
            LayoutTagIds.layoutIdMap.put("layout/view_search_nothing_discount_0", LayoutIds.view_search_nothing_discount);
            LayoutTagIds.layoutIdMap.put("layout/view_status_0", LayoutIds.view_status);
            LayoutTagIds.layoutIdMap.put("layout/view_status_discount_0", LayoutIds.view_status_discount);
            LayoutTagIds.layoutIdMap.put("layout/view_status_my_notification_0", LayoutIds.view_status_my_notification);
            // This is the last of the 150 entries. A repeated key anywhere in this block would
            // replace the earlier value and leave one layout with no reverse lookup.
            LayoutTagIds.layoutIdMap.put("layout/view_thematic_map_marker_0", LayoutIds.view_thematic_map_marker);
        }
    }

}
