/*
 * Builds requests for news feeds and turns list replies into the item lists the feed displays.
 * fetchNewsList chooses the endpoint from the category. It fills sort, extra and a tag payload
 * from preferences and the local database, then hands the reply to NewsListResponseHandler. That
 * handler calls buildList and fills listCache. buildList assembles an optional header item, the
 * articles, ads at widening intervals and a trailing load-more item. ensureInstance creates the
 * shared instance.
 */
package app.feed;

import android.util.Log;

import com.zenrovik.android.addiszena.network.models.CashExchange;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.Standings;
import com.zenrovik.android.addiszena.network.models.ViewItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import api.ApiService;
import login.LoadCallbacks;
import query.NewsRequest;
import retrofit2.Call;

public final class NewsRepository {
    public static NewsRepository instance;
    public ApiService api = new ApiClient().service;
    /**
     * Maps a category name to its built page-0 list. NewsListResponseHandler and NewsLoadTask fill
     * it, and NewsLoadTask reads it.
     */
    public final HashMap listCache = new HashMap<>();

    public interface ListCallback {
        void onListLoaded(int page, List list, boolean success);
    }

    public interface NextNewsListener {
    }

    public interface TrendingCallback {
        void onTrending(ViewItemList.TrendingItem trendingItem, boolean loaded);
    }

    /**
     * Creates the shared instance on the first call and returns nothing, so callers read instance
     * afterwards.
     */
    public static void ensureInstance() {
        if (instance == null) {
            instance = new NewsRepository();
        }
    }

    public static ArrayList buildList(String category, int page, ServeGet.NewsListGet body) {
        ArrayList list = new ArrayList<>();
        if (body == null || body.isEmpty()) return list;

        // top_news is the only category that gets no trailing LoadMoreItem.
        boolean addLoadMore = !"top_news".equals(category);

        // At most one header is added, chosen by category, and only when the matching section of
        // the body is present and non-empty.
        if (page == 0) {
            if ("news".equals(category) && body.highlight() != null && !body.highlight().isEmpty()) {
                list.add(0, new ViewItemList.HighlightItem(body.highlight()));
            } else if ("business".equals(category) && body.currency() != null && !body.currency().isEmpty()) {
                list.add(0, new CashExchange(body.currency()));
            } else if ("sport".equals(category) && body.standings() != null && !body.standings().isEmpty()) {
                list.add(0, new Standings(body.standings()));
            }
        }

        list.addAll(body.data());
        int size = list.size();
        // Ads go every step positions, and step grows by 2 per page. Example, page 1 with 12
        // items: step is 7, offsets are 0 and 7, so one AdItem is inserted at index 7. Example,
        // page 0 with 12 items: step is 5, offsets are 0, 5 and 10, so a GkaAdItem goes at 3 and
        // AdItems go at 5 and 10. The loop bound is the size before any insertion, so inserted ads
        // shift later items but add no extra slots.
        int step = 5 + (page * 2);

        for (int offset = 0; offset < size; offset += step) {
            boolean useGkaAd = page == 0 && offset == 0 && !("tagNews".equals(category) || "source_news".equals(category));
            if (useGkaAd) {
                // On page 0 of regular feeds, the first slot becomes a GkaAdItem at index 3, or
                // last on a shorter page. Offset 0 never gets an AdItem.
                list.add(Math.min(3, list.size()), new ViewItemList.GkaAdItem());
            } else if (offset != 0) {
                list.add(offset, new ViewItemList.AdItem());
            }
        }

        // The LoadMoreItem is appended after the ads so it stays the last row.
        if (page == 0 && addLoadMore) {
            list.add(new ViewItemList.LoadMoreItem());
        }
        
        return list;
    }

    public final void fetchNewsList(String categoryId, int page, String extra, LoadCallbacks callback) {
        NewsRequest request;

        // Tag and source feeds carry the caller's extra as their key and skip the sort and header
        // settings.
        if ("tagNews".equals(categoryId) || "source_news".equals(categoryId)) {
            request = new NewsRequest(categoryId);
            request.page = page;
            request.extra = extra;
        } else {
            String sortOrder;
            // A stored sort value of 1 selects latest; any other value selects top.
            if (AppComponent.instance.prefs.getNewsSort(categoryId) == 1) {
                sortOrder = "latest";
            } else {
                sortOrder = "top";
            }
            request = new NewsRequest(categoryId);
            PublisherRepository.getInstance().mutedSources.toString();

            request.page = page;
            request.sort = sortOrder;
            request.extra = "";
            request.prepare();

            PublisherRepository.getInstance().mutedSources.toString();
            request.prepare();

            // The followed feed sends the followed tag names in its payload and asks for no header
            // extra.
            if ("following_news".equals(categoryId)) {
                ArrayList<String> followedTags = AppComponent.instance.database.getTagTable().getFollowed();
                request.payload.set("tags", followedTags);
            } else if (page == 0) {
                switch (categoryId) {
                    case "business":
                        if (AppComponent.instance.prefs.prefs.getInt("ShowCurrency", 0) == 0) {
                            request.extra = "currency";
                        } else {
                            request.extra = "";
                        }
                        break;
                    case "news":
                        if (AppComponent.instance.prefs.prefs.getInt("ShowHighlight", 0) == 0) {
                            request.extra = "highlight";
                        } else {
                            request.extra = "";
                        }
                        break;
                    case "sport":
                        if (AppComponent.instance.prefs.prefs.getInt("ShowStanding", 0) == 0) {
                            request.extra = "standings";
                        } else {
                            request.extra = "";
                        }
                        break;
                }
            }
        }

        Log.d("AppLifecycle", "fetchNewsList! category: " + request.category);

        String catName = request.category;
        // Maps the category to an endpoint: tagNews is 0, top_news is 1, source_news is 2 and
        // following_news is 3. Any other category stays -1 and uses the generic list endpoint.
        int route = -1;
        switch (catName) {
            case "top_news":
                route = 1;
                break;
            case "tagNews":
                route = 0;
                break;
            case "following_news":
                route = 3;
                break;
            case "source_news":
                route = 2;
                break;
        }
        
        ApiService service = api;
        Call<ServeGet.NewsListGet> call;
        
        if (route == 0) {
            call = service.getNewsByTag(request.extra, request.page);
        } else if (route == 1) {
            // top_news sends neither page nor extra.
            call = service.getTopNews();
        } else if (route == 2) {
            call = service.getNewsBySource(request.extra, request.page);
        } else if (route != 3) {
            // The generic call sends page, sort and extra as params against request.path.
            String urlCategory = request.path;
            request.params.put("page", "" + request.page);
            request.params.put("sort", request.sort);
            request.params.put("extra", request.extra);
            call = service.getNewsList(urlCategory, request.params);
        } else {
            call = service.getFollowingNews(request.payload);
        }
        
        call.enqueue(new NewsListResponseHandler(this, request, callback));
    }
}
