/*
 * Declares the Retrofit endpoints for menus, version and ad settings, search autocomplete, player
 * rankings, member profile edits, follow and message lists, push-token registration, district and
 * city lookups, and recommendation lists. Typed GET calls return LiveData of ApiResponse. The rest
 * return CallWrapper over the raw ResponseBody, which the caller parses, so the Retrofit instance
 * needs call adapters that yield both types. Relative paths resolve against the base URL, paths
 * starting with "/" resolve against the host root, and an @Url argument replaces the base
 * entirely.
 */
package com.valdavel.supertaste.api;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.CallWrapper;
import unnamed.CategoryInfo;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import unnamed.ItemAdData;
import unnamed.ItemEntry;
import unnamed.ListResponse;
import unnamed.NativeAd;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.RemoteConfig;
import okhttp3.ResponseBody;
import retrofit2.http.Url;

/**
 * @description Retrofit 網路請求介面
 */
public interface APIService {

    /**
     * The v=2 query is part of the fixed path, and Retrofit keeps it next to any annotated query
     * parameters.
     */
    @GET("api_shared/topmenu_new?v=2")
    LiveData<ApiResponse<List<CategoryInfo>>> getMenu();

    @GET("api_index/version/a?ad=1")
    LiveData<ApiResponse<RemoteConfig>> getVersion();

    /**
     * The text argument is added as a query parameter after the literal "?", so "ramen" yields
     * text=ramen.
     */
    @GET("api_search/search_autocomplete?")
    LiveData<ApiResponse<List<ListResponse>>> searchAuto(@Query("text") String text);

    @GET("api_player/ranking_list?type=ad")
    LiveData<ApiResponse<NativeAd>> getPlayerRankingAD();

    @GET("api_player/ranking_list")
    LiveData<ApiResponse<List<ItemAdData>>> getPlayerRankingList();

    @GET("api_player/location_selection")
    LiveData<ApiResponse<List<ItemEntry>>> getPlayerLocation();

    /**
     * Fetches any absolute or relative URL and hands back the body unparsed.
     */
    @GET
    CallWrapper<ResponseBody> fromHTTP(@Url String url);

    /**
     * These member calls take their endpoint from the caller and send api_token and profile as
     * form fields next to their own payload field.
     */
    @FormUrlEncoded
    @POST
    CallWrapper<ResponseBody> getMemberInfo(@Url String apiUrl,
                                     @Field("api_token") String api_token,
                                     @Field("profile") String profile
    );

    @FormUrlEncoded
    @POST
    CallWrapper<ResponseBody> modifyMemberImage(@Url String apiUrl,
                                     @Field("api_token") String api_token,
                                     @Field("profile") String profile,
                                     @Field("pic") String member_info);

    @FormUrlEncoded
    @POST
    CallWrapper<ResponseBody> modifyPassword(@Url String apiUrl,
                                       @Field("api_token") String api_token,
                                       @Field("profile") String profile,
                                       @Field("passwords") String member_info);

    @FormUrlEncoded
    @POST
    CallWrapper<ResponseBody> modifyMemberInfo(@Url String apiUrl,
                                       @Field("api_token") String api_token,
                                       @Field("profile") String profile,
                                       @Field("member_info") String member_info);

    @FormUrlEncoded
    @POST("api_index/my")
    CallWrapper<ResponseBody> getMyList(@Field("profile") String id);

    /**
     * The leading slash makes this path, like the message paths below, resolve against the host
     * root and not the base URL's path.
     */
    @FormUrlEncoded
    @POST("/follow/listFollow")
    CallWrapper<ResponseBody> getFollowList(@Field("profile") String id);

    /**
     * nextPage fills the last path segment and is URL-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("/message/messagelist_app/{nextPage}")
    CallWrapper<ResponseBody> getMemberExclusiveList(@Field("profile") String profile, @Path("nextPage") String nextPage);

    @FormUrlEncoded
    @POST("/message/messagedetail_app")
    CallWrapper<ResponseBody> getMemberExclusiveDetail(@Field("profile") String profile, @Field("message_id") String message_id);

    @FormUrlEncoded
    @POST("/message/messagenotification")
    CallWrapper<ResponseBody> checkMemberExclusiveTabDot(@Field("profile") String profile);

    @FormUrlEncoded
    @POST("api_shake/user_insert")
    CallWrapper<ResponseBody> toInsertMember(@Field("data") String id);

    /**
     * The field names differ from the parameter names: the argument called token is sent as
     * platform, and uuid is sent as token.
     */
    @FormUrlEncoded
    @POST("api_push/initialsns")
    CallWrapper<ResponseBody> toPushToken(@Field("platform") String token,
                                   @Field("token") String uuid,
                                   @Field("mid") String mid,
                                   @Field("type") String type);

    @FormUrlEncoded
    @POST
    CallWrapper<ResponseBody> getAdministrativeDistrict(@Url String fileUrl, @Field("smcid") String smc);

    @GET("api_recommend/talent/{nextPage}")
    CallWrapper<ResponseBody> getMoreTalentRecommendList(@Path("nextPage") String nextPage);

    /**
     * Retrofit omits a query whose argument is null, so either filter can be left out.
     */
    @GET("thematic")
    CallWrapper<ResponseBody> getSRMoreThematicMapList(@Query("city") String city, @Query("keyword") String keyword);

    @GET
    CallWrapper<ResponseBody> getCities(@Url String url);
}
