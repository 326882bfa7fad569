package query;

import com.zenrovik.android.addiszena.network.models.ServePost;

import java.util.HashMap;
import java.util.Map;

/** One feed page to fetch: the category, its page, sort and extra, as a path, query and body. */
public final class NewsRequest {
    public final String category;
    public int page;
    public String sort = "";
    public String extra = "";
    /** The {qType} segment of news/list/{qType}. */
    public String path;
    public final Map<String, String> params = new HashMap<>();
    /** The body of the posted feeds (following): the page and sort, to which the caller adds its tags. */
    public ServePost payload;

    public NewsRequest(String category) {
        this.category = category;
    }

    public void prepare() {
        path = category;
        payload = new ServePost().set("page", page).set("sort", sort);
    }
}
