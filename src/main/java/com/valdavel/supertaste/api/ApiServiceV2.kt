/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose calls are built from the
 * annotations. Most lists come in pairs: a first-page method with a fixed path and query
 * parameters, and a loadMore method with no path of its own that takes only a @Cursor string.
 * Member, favorite, coupon-list and push-registration calls carry @Authenticated, while push
 * notifications, coupon filters, search, regions, deep links and thematic maps do not. Suspend
 * methods return ApiResponse wrappers, and the non-suspending ...Java variants return
 * CallWrapper<ResponseBody>, which leaves parsing to the caller.
 */
package com.valdavel.supertaste.api

import unnamed.ApiResponse
import unnamed.Authenticated
import unnamed.BannerResponseItem
import retrofit2.http.Body
import unnamed.CallWrapper
import unnamed.CommonPushNotification
import unnamed.CouponDetail
import unnamed.CouponFilters
import unnamed.FavoriteArticle
import unnamed.CouponListItem
import unnamed.Cursor
import retrofit2.http.DELETE
import unnamed.DeepLinkResponse
import unnamed.DeregisterPushTokenRequest
import retrofit2.http.Path
import unnamed.FavoriteCoupon
import unnamed.FavoriteStore
import unnamed.FavoriteStoreCityGroup
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import unnamed.HasUnreadNotificationResponse
import unnamed.IdList
import unnamed.ItemDto
import unnamed.MemberCoupon
import unnamed.MemberCouponCodeDetail
import unnamed.MemberCouponDetail
import unnamed.MemberCouponStatistics
import unnamed.MemberNotificationDetail
import unnamed.NonExclusiveCouponDetailsResponse
import retrofit2.http.POST
import unnamed.PageResponse
import retrofit2.http.Query
import unnamed.RegisterPushTokenRequest
import unnamed.RegisterPushTokenResponse
import okhttp3.ResponseBody
import unnamed.SearchArticle
import unnamed.SearchStore
import unnamed.StoreStatsResponse
import unnamed.TaiwanRegion
import unnamed.ThematicMap

interface ApiServiceV2 {
    // Member Info
    @Authenticated @GET("/v1/member/coupons") suspend fun getMemberCouponList(@Query("type") type: String): ApiResponse<PageResponse<List<MemberCoupon>>>
    /**
     * Each loadMore method declares no path, so the request depends entirely on the cursor string
     * passed in.
     */
    @Authenticated @GET suspend fun loadMoreMemberCouponList(@Cursor cursor: String): ApiResponse<PageResponse<List<MemberCoupon>>>
    /**
     * Statistics come wrapped in PageResponse even though the payload is a single object, not a
     * list.
     */
    @Authenticated @GET("/v1/member/coupons/stat") suspend fun getMemberCouponStatistics(): ApiResponse<PageResponse<MemberCouponStatistics>>
    @Authenticated @GET("/v1/member/coupons/{couponId}") suspend fun getMemberCouponDetails(@Path("couponId") couponId: String): ApiResponse<PageResponse<MemberCouponDetail>>
    /**
     * Uses the same GET path as getMemberCouponDetails, and only the declared response type
     * differs. The caller picks whichever method matches the body shape it expects.
     */
    @Authenticated @GET("/v1/member/coupons/{couponId}") suspend fun getMemberCouponCodeDetails(@Path("couponId") couponId: String): ApiResponse<PageResponse<MemberCouponCodeDetail>>
    @Authenticated @GET("/v1/favorites/coupons") suspend fun getFavoriteCoupons(): ApiResponse<PageResponse<List<FavoriteCoupon>>>
    @Authenticated @GET suspend fun loadMoreFavoriteCoupons(@Cursor cursor: String): ApiResponse<PageResponse<List<FavoriteCoupon>>>
    /**
     * Adding and removing a favorite share one path, with id as its last segment; POST adds and
     * the DELETE below removes. The stores and articles pairs follow the same pattern.
     */
    @Authenticated @POST("/v1/favorites/coupons/{id}") suspend fun addFavoriteCoupon(@Path("id") id: String): ApiResponse<Unit>
    @Authenticated @DELETE("/v1/favorites/coupons/{id}") suspend fun removeFavoriteCoupon(@Path("id") id: String): ApiResponse<Unit>
    /**
     * City groups are read from the statistics path and can be paged further with
     * loadMoreFavoriteStoreCityGroups.
     */
    @Authenticated @GET("/v1/favorites/stores/statistics") suspend fun getFavoriteStoreCityGroups(): ApiResponse<PageResponse<List<FavoriteStoreCityGroup>>>
    @Authenticated @GET suspend fun loadMoreFavoriteStoreCityGroups(@Cursor cursor: String): ApiResponse<PageResponse<List<FavoriteStoreCityGroup>>>
    /**
     * Because encoded = true, uri goes into the path without its slashes being percent-encoded.
     * For example, "v1/favorites/stores/city/5" becomes "/v1/favorites/stores/city/5" instead of
     * "/v1%2Ffavorites...".
     */
    @Authenticated @GET("/{path}") suspend fun getFavoriteStoresByUri(@Path("path", encoded = true) uri: String): ApiResponse<PageResponse<List<FavoriteStore>>>
    @Authenticated @GET suspend fun loadMoreFavoriteStores(@Cursor cursor: String): ApiResponse<PageResponse<List<FavoriteStore>>>
    @Authenticated @POST("/v1/favorites/stores/{id}") suspend fun addFavoriteStore(@Path("id") id: String): ApiResponse<Unit>
    @Authenticated @DELETE("/v1/favorites/stores/{id}") suspend fun removeFavoriteStore(@Path("id") id: String): ApiResponse<Unit>
    @Authenticated @GET("/v1/favorites/articles") suspend fun getFavoriteArticles(): ApiResponse<PageResponse<List<FavoriteArticle>>>
    @Authenticated @GET suspend fun loadMoreFavoriteArticles(@Cursor cursor: String): ApiResponse<PageResponse<List<FavoriteArticle>>>
    @Authenticated @POST("/v1/favorites/articles/{id}") suspend fun addFavoriteArticle(@Path("id") id: String): ApiResponse<Unit>
    @Authenticated @DELETE("/v1/favorites/articles/{id}") suspend fun removeFavoriteArticle(@Path("id") id: String): ApiResponse<Unit>
    /**
     * These three calls return only an IdList, not a paged list of full objects.
     */
    @Authenticated @GET("/v1/favorites/coupons/ids") suspend fun getFavoriteCouponIds(): ApiResponse<IdList>
    @Authenticated @GET("/v1/favorites/stores/ids") suspend fun getFavoriteStoreIds(): ApiResponse<IdList>
    @Authenticated @GET("/v1/favorites/articles/ids") suspend fun getFavoriteArticleIds(): ApiResponse<IdList>

    /**
     * The list, detail and read calls use /messages, while the unread check and the banners use
     * /notifications.
     */
    @Authenticated @GET("/v1/member/messages") suspend fun getMemberNotifications(): ApiResponse<PageResponse<List<ItemDto>>>
    @Authenticated @GET suspend fun loadMoreMemberNotifications(@Cursor cursor: String): ApiResponse<PageResponse<List<ItemDto>>>
    @Authenticated @GET("/v1/member/notifications/unread") suspend fun hasUnreadNotifications(): ApiResponse<PageResponse<HasUnreadNotificationResponse>>
    /**
     * Sends the same request as hasUnreadNotifications, but it does not suspend and returns the
     * raw body.
     */
    @Authenticated @GET("/v1/member/notifications/unread") fun hasUnreadNotificationsJava(): CallWrapper<ResponseBody>
    @Authenticated @POST("/v1/member/messages/{messageId}/read") suspend fun markMemberNotificationRead(@Path("messageId") messageId: String): ApiResponse<Unit>
    /**
     * A single message's detail is declared as a list inside PageResponse.
     */
    @Authenticated @GET("/v1/member/messages/{id}") suspend fun getMemberNotificationDetail(@Path("id") id: String): ApiResponse<PageResponse<List<MemberNotificationDetail>>>
    @Authenticated @GET("/v1/member/messages/{id}") fun getMemberNotificationDetailJava(@Path("id") id: String): CallWrapper<ResponseBody>
    @Authenticated @GET("/v1/member/notifications") suspend fun getMemberPageBannerNotifications(): ApiResponse<PageResponse<List<BannerResponseItem>>>
    @Authenticated @GET("/v1/member/notifications") fun getMemberPageBannerNotificationsJava(): CallWrapper<ResponseBody>

    // Common Push Notification
    @GET("/v1/push-notifications") suspend fun getCommonPushNotifications(): ApiResponse<PageResponse<List<CommonPushNotification>>>
    @GET suspend fun loadMoreCommonPushNotifications(@Cursor cursor: String): ApiResponse<PageResponse<List<CommonPushNotification>>>

    /**
     * All three query values are non-null Strings, so every request sends location, category and
     * orderby.
     */
    @Authenticated @GET("/v1/coupons") suspend fun getCouponList(@Query("location") location: String, @Query("category") category: String, @Query("orderby") orderby: String): ApiResponse<PageResponse<List<CouponListItem>>>
    @Authenticated @GET suspend fun loadMoreCouponList(@Cursor cursor: String): ApiResponse<PageResponse<List<CouponListItem>>>
    @GET("/v1/coupons/filters") suspend fun getCouponListFilters(): ApiResponse<CouponFilters>

    @FormUrlEncoded @POST("/v1/member/shake-data") @Authenticated fun returnMemberInfo(@Field("shake_id") shakeId: String, @Field("platform") platform: String): CallWrapper<ResponseBody>
    /**
     * couponId goes into the path and store_code goes into the form body.
     */
    @FormUrlEncoded @POST("/v1/coupons/{couponId}/redeem") @Authenticated suspend fun redeemCoupon(@Path("couponId") couponId: String, @Field("store_code") storeCode: String): ApiResponse<Unit>
    /**
     * Claiming sends no body; the coupon is identified only by the path.
     */
    @POST("/v1/coupons/{couponId}/claim") @Authenticated suspend fun claimCoupon(@Path("couponId") couponId: String): ApiResponse<Unit>
    @GET("/v1/coupons/{couponId}") suspend fun getNonExclusiveCouponDetails(@Path("couponId") couponId: String): ApiResponse<PageResponse<NonExclusiveCouponDetailsResponse>>
    /**
     * Uses the same path as getNonExclusiveCouponDetails, but this one is authenticated and
     * expects the CouponDetail shape.
     */
    @Authenticated @GET("/v1/coupons/{couponId}") suspend fun getExclusiveCouponDetails(@Path("couponId") couponId: String): ApiResponse<PageResponse<CouponDetail>>

    // Search
    @GET("/v1/search/stores") suspend fun searchStores(
        @Query("q") query: String? = null,
        @Query("main_category_id") mainCategoryId: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("has_coupon") hasCoupon: Int? = null,
        @Query("city_id") cityId: Int? = null,
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null
    ): ApiResponse<PageResponse<List<SearchStore>>>
    @GET suspend fun loadMoreSearchStores(@Cursor cursor: String): ApiResponse<PageResponse<List<SearchStore>>>
    @GET("/v1/search/stores/stats") suspend fun getStoreStats(@Query("q") query: String? = null, @Query("has_coupon") hasCoupon: Int? = null, @Query("city_id") cityId: Int? = null, @Query("lat") lat: Double? = null, @Query("lon") lon: Double? = null): ApiResponse<StoreStatsResponse>
    @GET("/v1/search/articles") suspend fun searchArticles(
        @Query("q") query: String? = null,
        @Query("has_coupon") hasCoupon: Int? = null,
        @Query("city_id") cityId: Int? = null
    ): ApiResponse<PageResponse<List<SearchArticle>>>
    @GET suspend fun loadMoreSearchArticles(@Cursor cursor: String): ApiResponse<PageResponse<List<SearchArticle>>>

    // Regions
    @GET("/v1/regions/taiwan") suspend fun getTaiwanRegions(): ApiResponse<PageResponse<List<TaiwanRegion>>>

    // Deep Link
    @GET("/v1/deeplink/resolve") suspend fun resolveDeepLink(@Query("url") url: String): ApiResponse<DeepLinkResponse>

    // Push Notification Token Registration
    @Authenticated
    @POST("/v1/push-notifications/register")
    suspend fun registerPushToken(@Body request: RegisterPushTokenRequest): ApiResponse<RegisterPushTokenResponse>

    @POST("/v1/push-notifications/register")
    suspend fun registerPushTokenAnonymous(@Body request: RegisterPushTokenRequest): ApiResponse<RegisterPushTokenResponse>

    @HTTP(hasBody = true, method = "DELETE", path = "/v1/push-notifications/register")
    suspend fun deregisterPushToken(@Body request: DeregisterPushTokenRequest): ApiResponse<Unit>

    // Thematic Maps
    @GET("/v1/thematic-maps") suspend fun getThematicMaps(
        @Query("keyword") keyword: String? = null,
        @Query("city") cityId: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): ApiResponse<PageResponse<List<ThematicMap>>>
    /**
     * Continues the thematic map list. The first page sends its city filter under the key "city"
     * rather than "city_id" as the search calls do, and per_page only when it is non-null.
     */
    @GET suspend fun loadMoreThematicMaps(@Cursor cursor: String): ApiResponse<PageResponse<List<ThematicMap>>>
}
