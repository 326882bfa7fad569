// Stand-in for the app's API server (api/ApiService.java), and for the second host that its three
// absolute URLs name (the app reaches it through the httpclient.alias.<host> setting): every endpoint
// on the JDK's HTTP server, over in-memory data seeded from seed.json, with its images and audio. Writes change
// what later reads return. In-process: ApiServer.start() (a free loopback port; returns the base URL).
// Alone: java -cp target/classes:<dependencies> server.ApiServer PORT.
// forum/thread/list takes thread (a group's or a news item's id), before (the last_post_time of the
// page before), filter (one post's id) and uid (whose votes come back as iv).
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the app's JSON API from one in-memory Gson tree, `db`, which requests read and change in
 * place. `handle` decodes the query string and, for POST, the body's `data` object. It then
 * answers in one of three ways: a bundled file for `img/` and `audio/`, an HTML page for `ad`, or
 * whatever `route` returns, serialised. `route` calls run one at a time under a lock on this
 * server. They dispatch on the first two path segments and fall back to per-user paths under
 * `users/<id>/`. Most answers are wrapped by `reply`; `list` hands out fresh lists of the live
 * `db` objects, so sorting a list leaves `db` alone while editing an element changes it.
 */
public final class ApiServer {
    /**
     * Page size used by `array` and `threads`: page n covers items n*5 to n*5+4.
     */
    static final int PAGE = 5;
    static final long DAY = 86400000L;
    /**
     * Parsed seed data; every route reads and mutates this tree directly, and nothing is written
     * back to disk.
     */
    final JsonObject db;
    /**
     * A single counter shared by `create` and `converse`, so new users and new posts draw ids from
     * one sequence starting at 1000.
     */
    int nextId = 1000;

    ApiServer(String base) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            // The resource is looked up next to this class; replacing {base} makes seed URLs point
            // at this server's own address.
            db = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        long now = System.currentTimeMillis();
        // A post's replies are aged inside `age`, so only top-level news, posts and currency
        // entries are visited here.
        for (String kind : new String[]{"news", "posts", "currency"}) for (JsonObject o : list(kind)) age(o, now);
        // an article's link is its page on its publisher's site, its date the day of its time
        for (JsonObject n : list("news")) {
            n.addProperty("link", str(find(list("publishers"), "name", str(n, "source")), "url") + "/news/" + str(n, "id"));
            // %tF formats the millisecond time as yyyy-MM-dd in the JVM's default time zone.
            n.addProperty("date", String.format("%tF", n.get("time").getAsLong()));
        }
    }

    public static String start() throws IOException {
        // Port 0 makes the system pick any free port.
        return start(0);
    }

    public static String start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The base URL is read back from the bound socket, so it carries the real port even when 0
        // was asked for.
        String base = "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        // One ApiServer instance, and so one `db`, serves every path and every request.
        http.createContext("/", new ApiServer(base)::handle);
        http.start();
        return base;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Serving at " + start(Integer.parseInt(args[0])));
    }

    // seed times are given as minutes ago
    static void age(JsonObject o, long now) {
        // For example, ago 90 becomes a time 5,400,000 ms before now; the `ago` key is removed.
        if (o.has("ago")) o.addProperty("time", now - o.remove("ago").getAsLong() * 60000);
        if (o.has("replay")) {
            // This must run after the line above so `time` exists. A post starts with updateTime
            // equal to its time, and `converse` later raises it when a reply arrives.
            o.add("updateTime", o.get("time"));
            o.getAsJsonArray("replay").forEach(r -> age(r.getAsJsonObject(), now));
        }
    }

    void handle(HttpExchange x) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            // Drops the leading slash, so "/news/list/sports" becomes "news/list/sports".
            String path = x.getRequestURI().getPath().substring(1);
            Map<String, String> q = new HashMap<>();
            String query = x.getRequestURI().getRawQuery();
            // The raw query is split before decoding, so an encoded & or = inside a value stays
            // intact. A key without = maps to "", and a repeated key keeps its last value.
            if (query != null) for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            JsonObject data = new JsonObject();
            if (x.getRequestMethod().equals("POST")) {
                // Only a JSON object under "data" is used; any other body leaves `data` as an
                // empty object.
                JsonElement body = JsonParser.parseReader(new InputStreamReader(x.getRequestBody(), UTF_8));
                if (body.isJsonObject() && body.getAsJsonObject().get("data") instanceof JsonObject d) data = d;
            }
            if (path.startsWith("img/") || path.startsWith("audio/")) {
                try (InputStream in = ApiServer.class.getResourceAsStream(path)) {
                    // A missing resource gives null here, which falls through to the 404 below.
                    out = in == null ? null : in.readAllBytes();
                }
                type = path.startsWith("img/") ? "image/png" : "audio/wav";
            } else if (path.equals("ad")) {
                out = adPage(q).getBytes(UTF_8);
                type = "text/html; charset=utf-8";
            } else synchronized (this) {
                JsonElement reply = route(path.split("/"), q, data);
                out = reply == null ? null : reply.toString().getBytes(UTF_8);
            }
            // An unknown path, or a route returning null, becomes a 404 with an empty JSON object.
            if (out == null) {
                code = 404;
                out = "{}".getBytes(UTF_8);
            }
        } catch (Exception e) {
            // Any exception, such as a missing field, a bad number or too few path segments,
            // becomes a 500 whose body holds the exception text.
            code = 500;
            out = ("{\"error\":\"" + e + "\"}").getBytes(UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    JsonElement route(String[] p, Map<String, String> q, JsonObject d) {
        switch (p[0] + "/" + (p.length > 1 ? p[1] : "")) {
            case "users/on": {
                // "users/on/create" creates or reuses a user from the posted data; any other third
                // segment looks the user up by the fireId in the fourth segment.
                JsonObject user = p[2].equals("create") ? create(d) : find(list("users"), "fireId", p[3]);
                if (user == null) return reply(0, null);
                // Changes the stored user, because `find` and `create` both return live `db`
                // objects.
                if (q.containsKey("fmsToken")) user.getAsJsonObject("extra").addProperty("fmsToken", q.get("fmsToken"));
                return reply(1, account(user));
            }
            case "publisher/list":
                return reply(1, db.get("publishers"));
            case "news/tagList": {
                JsonArray tags = new JsonArray();
                // Tags are deduplicated and keep the order of first appearance across news items
                // sorted newest first.
                for (JsonObject n : news()) for (JsonElement tag : n.getAsJsonArray("tags")) if (!tags.contains(tag)) tags.add(tag);
                return reply(1, tags);
            }
            case "news/item": {
                JsonObject n = find(news(), "id", p[2]);
                // Counts a read on the stored item, so later trending and top lists see it.
                if (n != null) n.addProperty("read_count", n.get("read_count").getAsInt() + 1);
                return reply(n == null ? 0 : 1, n);
            }
            case "news/list":
                return newsList(p[2], p.length > 3 ? p[3] : "", q, d);
            case "forum/list": {
                JsonArray groups = new JsonArray();
                for (JsonObject group : list("groups")) {
                    // Works on a copy so lastPostTime appears only in the reply. It holds the
                    // latest updateTime of the group's posts, and a group without posts has no
                    // such key.
                    JsonObject g = group.deepCopy();
                    for (JsonObject post : list("posts"))
                        if (post.get("parent").getAsString().equals(g.get("id").getAsString())
                                && (!g.has("lastPostTime") || post.get("updateTime").getAsLong() > g.get("lastPostTime").getAsLong()))
                            g.add("lastPostTime", post.get("updateTime"));
                    groups.add(g);
                }
                return reply(1, groups);
            }
            case "forum/converse":
                return converse(d);
            case "forum/action": {
                // The id may name a top-level post or a reply; `holder` returns whichever live
                // array contains it.
                JsonArray holder = holder(str(d, "id"));
                JsonObject post = holder == null ? null : find(holder, "id", str(d, "id"));
                if (post == null) return reply(0, null);
                if (p[2].equals("react")) {
                    // Any earlier vote by this uid is dropped first; type 0 leaves it dropped, and
                    // any other type is stored as the new vote.
                    post.getAsJsonObject("votes").remove(str(d, "uid"));
                    if (d.get("type").getAsInt() != 0) post.getAsJsonObject("votes").add(str(d, "uid"), d.get("type"));
                } else if (p[2].equals("remove") && post.get("uid").getAsString().equals(str(d, "uid"))) {
                    holder.remove(post);
                } else return reply(0, null);
                return reply(1, new JsonObject());
            }
            case "forum/thread":
                return threads(q);
            case "api/ads": {
                JsonObject ads = db.getAsJsonObject("ads");
                String unit = q.getOrDefault("id", "");
                // An unknown unit id falls back to the DEFAULT_AD_UNIT_ID entry. The copy keeps
                // `success` and `id` out of `db`.
                JsonObject ad = (ads.has(unit) ? ads.getAsJsonObject(unit) : ads.getAsJsonObject("DEFAULT_AD_UNIT_ID")).deepCopy();
                ad.addProperty("success", 1);
                ad.addProperty("id", unit);
                return ad;
            }
            case "api/news": {
                JsonObject poll = db.getAsJsonObject("polls").getAsJsonObject(q.getOrDefault("pollID", ""));
                JsonPrimitive answer = new JsonPrimitive(q.getOrDefault("answer", ""));
                // The answer must equal one of the poll's answers as a JSON string.
                if (poll == null || !poll.getAsJsonArray("answers").contains(answer)) return reply(0, null);
                // Votes are keyed by gkaID, so voting again with the same gkaID replaces the
                // earlier answer.
                poll.getAsJsonObject("votes").add(q.getOrDefault("gkaID", ""), answer);
                return reply(1, poll);
            }
            case "api/groups": {
                JsonObject flag = new JsonObject();
                // A missing query key is stored as JSON null.
                for (String key : new String[]{"id", "ft", "pt"}) flag.addProperty(key, q.get(key));
                db.getAsJsonArray("flags").add(flag);
                return reply(1, flag);
            }
            case "coins/log": {
                JsonArray log = new JsonArray();
                for (JsonObject coin : list("coins")) if (str(coin, "userId").equals(p[2])) log.add(coin);
                return reply(1, log);
            }
            case "coins/create": {
                // each coin value adds a day of ad-free time to its user
                JsonObject user = find(list("users"), "id", str(d, "userId"));
                if (user == null) return reply(0, null);
                long now = System.currentTimeMillis();
                d.addProperty("time", now);
                // The posted object itself is stored, with the server time added.
                db.getAsJsonArray("coins").add(d);
                JsonObject extra = user.getAsJsonObject("extra");
                // Extends from whichever is later, the current adFree or now. For example, an
                // expired adFree with value 2 gives now + 172,800,000; an adFree 3 days ahead gets
                // 2 more days on top.
                extra.addProperty("adFree", Math.max(extra.get("adFree").getAsLong(), now) + d.get("value").getAsLong() * DAY);
                return reply(1, account(user).get("extra"));
            }
        }
        // The remaining paths have the form users/<id>/<action>; anything else gives null and so a
        // 404.
        if (!p[0].equals("users") || p.length < 3) return null;
        JsonObject user = find(list("users"), "id", p[1]);
        if (user == null) return reply(0, null);
        JsonObject extra = user.getAsJsonObject("extra");
        switch (p[2]) {
            case "extra": {
                // Unlike other replies, id and adFree go at the top level rather than under data.
                JsonObject adFree = reply(1, null);
                adFree.add("id", user.get("id"));
                adFree.add("adFree", extra.get("adFree"));
                return adFree;
            }
            case "update":
                // Any posted field except id, fireId and extra is added to or overwrites the
                // stored user.
                d.entrySet().forEach(e -> {
                    if (!List.of("id", "fireId", "extra").contains(e.getKey())) user.add(e.getKey(), e.getValue());
                });
                return reply(1, account(user));
            case "actions": {
                // tags: follow (1) or unfollow (0) a tag; source: mute or unmute; group: join or leave
                String key = p[3].equals("tags") ? "tags" : p[3].equals("source") ? "muted" : "groups";
                JsonElement value = d.get(p[3].equals("tags") ? "tag" : p[3].equals("source") ? "src" : "group");
                // Removing first and then re-adding only when p[4] is "1" keeps a repeated follow
                // from creating a duplicate.
                extra.getAsJsonArray(key).remove(value);
                if (p[4].equals("1")) extra.getAsJsonArray(key).add(value);
                return reply(1, account(user).get("extra"));
            }
        }
        // An unknown action for an existing user gives a 404.
        return null;
    }

    JsonObject create(JsonObject d) {
        JsonObject user = find(list("users"), "fireId", str(d, "fireId"));
        // A repeated create for the same fireId returns the stored user unchanged, and the posted
        // fields are ignored.
        if (user != null) return user;
        user = d.deepCopy();
        user.addProperty("id", nextId++);
        user.addProperty("avatar", 0);
        // Gson's lenient parser accepts the unquoted keys and single quotes in this default.
        JsonObject extra = JsonParser.parseString("{location:'',votedPoll:'',fmsToken:'',groups:[],muted:[],tags:[],adFree:0}").getAsJsonObject();
        // Posted extra fields overwrite the defaults with the same key.
        if (d.get("extra") instanceof JsonObject given) given.entrySet().forEach(e -> extra.add(e.getKey(), e.getValue()));
        user.add("extra", extra);
        db.getAsJsonArray("users").add(user);
        return user;
    }

    // the user as the app reads it: the groups of extra as whole groups
    JsonObject account(JsonObject user) {
        // The copy keeps `db` holding group ids. Ids that match no group are dropped from the
        // reply.
        JsonObject copy = user.deepCopy();
        JsonArray groups = new JsonArray();
        for (JsonElement id : user.getAsJsonObject("extra").getAsJsonArray("groups")) {
            JsonObject group = find(list("groups"), "id", id.getAsString());
            if (group != null) groups.add(group);
        }
        copy.getAsJsonObject("extra").add("groups", groups);
        return copy;
    }

    JsonElement newsList(String kind, String arg, Map<String, String> q, JsonObject d) {
        List<JsonObject> all = news();
        // The query's page wins over the body's page, which wins over 0.
        int page = Integer.parseInt(q.getOrDefault("page", d.has("page") ? str(d, "page") : "0"));
        switch (kind) {
            case "widget":
                return reply(1, array(all, 0));
            case "trending":
                // Sorts by most comments, with ties broken by most reads.
                all.sort(by("comment_count").thenComparing(by("read_count")));
                return reply(1, array(all, 0));
            case "related": {
                List<JsonObject> related = new ArrayList<>();
                for (JsonObject n : all)
                    if (!str(n, "id").equals(str(d, "id")) && shared(n, d.getAsJsonArray("tags")) > 0) related.add(n);
                related.sort(Comparator.comparingInt(n -> -shared(n, d.getAsJsonArray("tags"))));
                return reply(1, array(related, 0));
            }
            case "top":
                all.sort(by("read_count"));
                // Joins the first two pages, giving up to 10 most-read items.
                JsonArray top = array(all, 0);
                top.addAll(array(all, 1));
                return reply(1, top);
            case "tags":
                all.removeIf(n -> !n.getAsJsonArray("tags").contains(new JsonPrimitive(q.getOrDefault("tag", ""))));
                return reply(1, array(all, page));
            case "source":
                all.removeIf(n -> !str(n, "source").equals(arg));
                return reply(1, array(all, page));
            case "following":
                all.removeIf(n -> shared(n, d.getAsJsonArray("tags")) == 0);
                return reply(1, array(all, page));
        }
        // Any other kind is taken as a category name; items come newest first unless sort=top asks
        // for most read.
        all.removeIf(n -> !str(n, "category").equals(kind));
        if ("top".equals(q.get("sort"))) all.sort(by("read_count"));
        JsonObject list = reply(1, array(all, page));
        String extra = q.getOrDefault("extra", "");
        if (extra.equals("highlight")) {
            List<JsonObject> highlight = news();
            // Highlights come from all categories, but only items that have an image; one page of
            // them, most read first.
            highlight.removeIf(n -> str(n, "img_link").isEmpty());
            highlight.sort(by("read_count"));
            list.add("highlight", array(highlight, 0));
        } else if (extra.equals("currency") || extra.equals("standings")) {
            // Copies the top-level `db` entry with the same name as the value of extra.
            list.add(extra, db.get(extra));
        }
        return list;
    }

    JsonElement converse(JsonObject d) {
        // The sender must be an existing user id.
        if (find(list("users"), "id", str(d, "from")) == null) return reply(0, null);
        long now = System.currentTimeMillis();
        JsonObject post = new JsonObject();
        post.addProperty("id", nextId++);
        // The parent must be numeric; otherwise the parse throws and `handle` answers 500.
        post.addProperty("parent", Integer.parseInt(str(d, "parent")));
        post.add("type", d.get("type"));
        post.add("uid", d.get("from"));
        post.addProperty("text", str(d, "content"));
        post.addProperty("time", now);
        post.add("votes", new JsonObject());
        // Type 2 is a reply, appended to the replay array of the item with the parent id. A target
        // without a replay array is refused.
        if (d.get("type").getAsInt() == 2) {
            JsonArray holder = holder(str(d, "parent"));
            JsonObject parent = holder == null ? null : find(holder, "id", str(d, "parent"));
            if (parent == null || !parent.has("replay")) return reply(0, null);
            parent.getAsJsonArray("replay").add(post);
            // Raising the post's updateTime moves its group's lastPostTime in forum/list.
            parent.addProperty("updateTime", now);
        } else {
            // Any other type is a new top-level post under a group or news item id, with an
            // optional non-empty embed.
            post.addProperty("updateTime", now);
            if (d.get("embed") instanceof JsonObject embed && !embed.isEmpty()) post.add("embed", embed);
            post.add("replay", new JsonArray());
            db.getAsJsonArray("posts").add(post);
        }
        JsonObject result = new JsonObject();
        result.add("id", post.get("id"));
        return reply(1, result);
    }

    JsonElement threads(Map<String, String> q) {
        String thread = q.getOrDefault("thread", ""), filter = q.getOrDefault("filter", ""), before = q.getOrDefault("before", "");
        List<JsonObject> posts = list("posts");
        // Keeps posts of this thread, only the post named by filter when one is given, and, when
        // before is set and not "0", only posts strictly older than it.
        posts.removeIf(post -> !str(post, "parent").equals(thread) || !filter.isEmpty() && !str(post, "id").equals(filter)
                || !before.isEmpty() && !before.equals("0") && post.get("time").getAsLong() >= Long.parseLong(before));
        posts.sort(by("time"));
        JsonArray data = new JsonArray();
        // Paging works by cursor. With 7 posts, the first call returns the 5 newest with has_next
        // true, and last_post_time is the 5th post's time. Passing that time as before returns the
        // other 2 with has_next false.
        for (JsonObject post : posts.subList(0, Math.min(PAGE, posts.size()))) data.add(view(post, q.getOrDefault("uid", "")));
        JsonObject list = reply(1, data);
        // A thread id that is not all digits is reported as 0.
        list.addProperty("id", thread.matches("\\d+") ? Integer.parseInt(thread) : 0);
        list.addProperty("has_next", posts.size() > PAGE);
        if (!data.isEmpty()) list.add("last_post_time", data.get(data.size() - 1).getAsJsonObject().get("time"));
        return list;
    }

    // a post as the app reads it: its author, and its votes counted with the viewer's own as iv
    JsonObject view(JsonObject post, String uid) {
        // Works on a copy because the votes are removed and the replies are replaced by their
        // views.
        JsonObject o = post.deepCopy(), meta = new JsonObject();
        JsonObject votes = o.remove("votes").getAsJsonObject(), author = find(list("users"), "id", str(o, "uid"));
        int up = 0, down = 0;
        for (Map.Entry<String, JsonElement> vote : votes.entrySet()) {
            // A positive vote counts as up; any other stored value counts as down.
            if (vote.getValue().getAsInt() > 0) up++;
            else down++;
        }
        meta.addProperty("uv", up);
        meta.addProperty("dv", down);
        // The viewer's own vote, or 0 when they have not voted.
        meta.addProperty("iv", votes.has(uid) ? votes.get(uid).getAsInt() : 0);
        JsonObject from = new JsonObject();
        // If no user has the post's uid, each author field is JSON null.
        for (String key : new String[]{"id", "name", "avatar"}) from.add(key, author == null ? null : author.get(key));
        o.add("from", from);
        if (o.has("replay")) {
            JsonArray replies = new JsonArray();
            // Replies are viewed recursively with the same viewer. Only items that carry a replay
            // array get a reply count, rc.
            for (JsonElement reply : o.getAsJsonArray("replay")) replies.add(view(reply.getAsJsonObject(), uid));
            o.add("replay", replies);
            meta.addProperty("rc", replies.size());
        }
        o.add("meta", meta);
        return o;
    }

    // the array that holds the post or reply with this id
    JsonArray holder(String id) {
        JsonArray posts = db.getAsJsonArray("posts");
        for (JsonObject post : list("posts")) {
            // Returns the live `db` arrays, so callers can edit or remove the found item in place.
            if (str(post, "id").equals(id)) return posts;
            if (find(post.getAsJsonArray("replay"), "id", id) != null) return post.getAsJsonArray("replay");
        }
        return null;
    }

    String adPage(Map<String, String> q) {
        // Any tm query parameter, even an empty one, switches the page to dark colours.
        StringBuilder html = new StringBuilder("<html><body").append(q.containsKey("tm") ? " style='background:#222;color:#eee'>" : ">");
        String image = q.get("imgSrc");
        JsonObject poll = db.getAsJsonObject("polls").getAsJsonObject(q.getOrDefault("id", ""));
        // imgSrc takes precedence over a poll; with neither, the body is empty.
        if (image != null) {
            html.append("<a href='?action=viewImage&src=").append(URLEncoder.encode(image, UTF_8)).append("'><img src='").append(image).append("' width='100%'></a>");
        } else if (poll != null) {
            html.append("<p>").append(str(poll, "q")).append("</p>");
            for (JsonElement answer : poll.getAsJsonArray("answers")) {
                // Counts the votes whose stored answer equals this one.
                long count = poll.getAsJsonObject("votes").entrySet().stream().filter(v -> v.getValue().equals(answer)).count();
                html.append("<p><a href='?action=vote&id=").append(q.get("id")).append("&answer=").append(URLEncoder.encode(answer.getAsString(), UTF_8))
                        .append("'>").append(answer.getAsString()).append("</a> ").append(count).append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    List<JsonObject> news() {
        List<JsonObject> news = list("news");
        // comment_count and has_img are recomputed on the stored items on each call. A comment is
        // a post whose parent is the item, plus each reply to that post.
        for (JsonObject n : news) {
            int comments = 0;
            for (JsonObject post : list("posts"))
                if (str(post, "parent").equals(str(n, "id"))) comments += 1 + post.getAsJsonArray("replay").size();
            n.addProperty("comment_count", comments);
            n.addProperty("has_img", !str(n, "img_link").isEmpty());
        }
        news.sort(by("time"));
        return news;
    }

    List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        // A new list over the same element objects.
        db.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement item : items)
            if (item.getAsJsonObject().has(key) && str(item.getAsJsonObject(), key).equals(value)) return item.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing or JSON-null value reads as "", so comparisons need no null checks.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int shared(JsonObject news, JsonArray tags) {
        int n = 0;
        // Counts the given tags that the item also has; null tags give 0.
        if (tags != null) for (JsonElement tag : tags) if (news.getAsJsonArray("tags").contains(tag)) n++;
        return n;
    }

    // largest first
    static Comparator<JsonObject> by(String key) {
        // Negating the value puts the largest first.
        return Comparator.comparingLong(o -> -o.get(key).getAsLong());
    }

    static JsonArray array(List<JsonObject> items, int page) {
        JsonArray a = new JsonArray();
        // For example, page 1 takes indexes 5 to 9; a page past the end is empty.
        for (int i = page * PAGE; i < Math.min(items.size(), (page + 1) * PAGE); i++) a.add(items.get(i));
        return a;
    }

    static JsonObject reply(int success, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        // Every reply carries the server's current time as pubTime; a null data is left out.
        o.addProperty("pubTime", System.currentTimeMillis());
        if (data != null) o.add("data", data);
        return o;
    }
}
