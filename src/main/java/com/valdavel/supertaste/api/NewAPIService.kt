/*
 * Declares Retrofit endpoints for discounts, coupons, store rankings and thematic maps, and every
 * call returns the raw ResponseBody for the caller to parse. The discount and coupon calls are
 * suspend functions that return ApiResponse, while the ranking and thematic-map calls are plain
 * functions that return CallWrapper. Some endpoints exist as a GET and POST pair with the same
 * name, and the POST form adds a form-encoded "profile" field.
 */
package com.valdavel.supertaste.api

import unnamed.CallWrapper
import okhttp3.ResponseBody
import unnamed.ApiResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Query
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface NewAPIService {
    /** Get Discount List */

    @POST("discountlist")
    @FormUrlEncoded
    suspend fun getDiscountList(
        @Query("location") location : String? =null,
        @Query("category") category : String? =null,
        @Query("orderby") orderby : String? =null,
        @Field("profile") profile : String?
    ): ApiResponse<ResponseBody>

    /**
     * This overload has no profile parameter, so a call that passes no profile resolves here and
     * sends the filters by GET.
     */
    @GET("discountlist")
    suspend fun getDiscountList(
        @Query("location") location : String? =null,
        @Query("category") category : String? =null,
        @Query("orderby") orderby : String? =null
    ): ApiResponse<ResponseBody>

    /** Coupon */
    @GET("coupon/detail/{coupon_id}")
    suspend fun getCouponDetails(
        @Path("coupon_id") couponId: String
    ): ApiResponse<ResponseBody>

    /**
     * Same path as the GET variant above, but this one sends the profile as a form field.
     */
    @POST("coupon/detail/{coupon_id}")
    @FormUrlEncoded
    suspend fun getCouponDetails(
    @Path("coupon_id") couponId: String,
    @Field("profile")  profile: String?
    ): ApiResponse<ResponseBody>

    /** Member Coupon */
    @POST("member/coupon/detail/{coupon_id}")
    @FormUrlEncoded
    suspend fun getMemberCouponDetails(
        @Path("coupon_id") couponId: String,
        @Field("profile") profile: String?
    ): ApiResponse<ResponseBody>

    /** Discount Info */
    @GET
    suspend fun getDiscountInfoDetails(
         @Url url: String
    ): ApiResponse<ResponseBody>

    /**
     * Not a suspend function, and both path segments are required.
     */
    @GET("store_ranking/{category_id}/{city_id}")
    fun getIndexTop10List(
        @Path("category_id") category_id: String,
        @Path("city_id") city_id: String,
    ): CallWrapper<ResponseBody>

    /**
     * Both path values default to "0", so a call with no arguments requests thematic_map_list/0/0.
     */
    @GET("thematic_map_list/{city_id}/{limit}")
    fun getThematicMapList(@Path("city_id") city_id: String = "0",
        @Path("limit") limit: String = "0"): CallWrapper<ResponseBody>

    /**
     * The parameter named sortOption fills the city_id path segment.
     */
    @GET("thematic_map/{city_id}")
    fun getThematicMapDetail(@Path("city_id") sortOption: String): CallWrapper<ResponseBody>

}
