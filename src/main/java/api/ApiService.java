/*
 * Declares the HTTP endpoints as Retrofit-annotated methods, which ApiClient turns into a proxy.
 * Relative paths resolve against the base URL, while the three cron methods give absolute URLs and
 * so leave it aside. Placeholders take the matching @Path argument, @Query and @QueryMap arguments
 * become query parameters, and @Body objects are written by the Gson request converter. Each
 * method returns a Call, so nothing is sent until the caller executes or enqueues it. The
 * interface, and any interface it extends, must stay free of type parameters or ApiClient's
 * constructor throws.
 */
package api;

import com.zenrovik.android.addiszena.models.GkaCoin;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.OnLoginGet;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.ServePost;
import com.zenrovik.android.addiszena.network.models.ThreadList;
import com.zenrovik.android.addiszena.network.models.UserAdFree;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import retrofit2.Call;

public interface ApiService {

    @GET("users/{uid}/extra/adfree")
    Call<UserAdFree> getUserAdFree(@Path("uid") String uid);

    @POST("users/{uid}/update")
    Call<ServeGet<Object>> updateUser(@Path("uid") String uid, @Body ServePost servePost);

    /**
     * The act segment is an int and is written into the path as its decimal text.
     */
    @POST("users/{uid}/actions/{type}/{act}")
    Call<ServeGet<JsonObject>> updateUserAction(@Path("uid") String uid,
                                                  @Path("type") String actType,
                                                  @Path("act") int isAdding,
                                                  @Body ServePost servePost);

    @GET("users/on/login/{uid}")
    Call<ServeGet<OnLoginGet>> loginUser(@Path("uid") String uid,
                                         @Query("fmsToken") String fmsToken);

    @POST("users/on/create")
    Call<ServeGet<OnLoginGet>> createUser(@Body ServePost servePost);

    @GET("publisher/list/all")
    Call<ServeGet<List<Publisher>>> getPublishers();

    @GET("news/tagList")
    Call<ServeGet<List<String>>> getNewsTags();

    @GET("news/list/widget")
    Call<ServeGet.WidgetNewsList> getWidgetNews();

    /**
     * Both arguments go into the query string, for example tag=x&page=2.
     */
    @GET("news/list/tags")
    Call<ServeGet.NewsListGet> getNewsByTag(@Query("tag") String tag, @Query("page") int page);

    @GET("news/list/source/{src}")
    Call<ServeGet.NewsListGet> getNewsBySource(@Path("src") String source, @Query("page") int page);

    @GET("news/list/top")
    Call<ServeGet.NewsListGet> getTopNews();

    @GET("news/item/{newsId}")
    Call<ServeGet<News>> getNewsItem(@Path("newsId") String newsId);

    @POST("news/list/related")
    Call<ServeGet.WidgetNewsList> getRelatedNews(@Body ServePost servePost);

    @POST("news/list/following")
    Call<ServeGet.NewsListGet> getFollowingNews(@Body ServePost servePost);

    @GET("news/list/trending")
    Call<ServeGet.WidgetNewsList> getTrendingNews();

    /**
     * qType fills one path segment, and each map entry becomes one query parameter.
     */
    @GET("news/list/{qType}")
    Call<ServeGet.NewsListGet> getNewsList(@Path("qType") String qType,
                                           @QueryMap Map<String, String> option);

    @GET("forum/list/groups")
    Call<ServeGet<List<GroupObject>>> getForumGroups();

    @POST("forum/converse")
    Call<ServeGet<JsonObject>> converse(@Body ServePost servePost);

    @POST("forum/action/{type}")
    Call<ServeGet<JsonObject>> forumAction(@Path("type") String type, @Body ServePost servePost);

    /**
     * The response is parsed straight into ThreadList rather than wrapped in ServeGet; getCronAds
     * below does the same with a raw JsonObject.
     */
    @GET("forum/thread/list")
    Call<ThreadList> getThreadList(@QueryMap Map<String, String> params);

    @GET("https://jobs.example/api/ads")
    Call<JsonObject> getCronAds(@QueryMap Map<String, String> params);

    @GET("https://jobs.example/api/news")
    Call<ServeGet<JsonObject>> getCronNews(@QueryMap Map<String, String> params);

    @GET("https://jobs.example/api/groups")
    Call<ServeGet<JsonObject>> getCronGroups(@QueryMap Map<String, String> params);

    // Coins
    @GET("coins/log/{uid}")
    Call<ServeGet<List<GkaCoin>>> getCoinLog(@Path("uid") String uid);

    /**
     * The body type is the nested GkaCoin.ServePost, not the top-level ServePost that the other
     * POST methods take.
     */
    @POST("coins/create")
    Call<ServeGet<JsonObject>> createCoin(@Body GkaCoin.ServePost servePost);

}
