/*
 * Turns one page of thread data into a flat list of PostObject rows: a post array, replies keyed
 * by post id, and users keyed by user id. The thread type sets row order: type 0 lists a post's
 * replies before the post, type 2 lists the post first, and other types list only replies. Pages
 * are merged with addAll, which also carries over user data and paging state. PostObject wraps one
 * raw JSON row and UserInfo one user entry.
 */
package com.zenrovik.android.addiszena.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;

public class GroupPostList {
    
    /**
     * Starts at the current time in milliseconds; init replaces it with the last post's update
     * time, and addAll with the merged page's.
     */
    private long lastPostTime;
    private ArrayList<PostObject> listData;
    private boolean hasNextPage;
    private String groupID;
    private JsonArray pData; // posts
    private JsonObject rData; // replies
    private JsonObject uData;  // users

    /**
     * Posts are built with this value as their type and replies with one more, so type 0 gives
     * posts 0 and replies 1.
     */
    private int threadType;

    public GroupPostList() {
        lastPostTime = Calendar.getInstance().getTimeInMillis();
        groupID = "";
        hasNextPage = true;
        listData = new ArrayList<>();
        pData = new JsonArray();
        rData = new JsonObject();
        uData = new JsonObject();
    }
    
    public GroupPostList(int threadType, String groupID) {
        lastPostTime = Calendar.getInstance().getTimeInMillis();
        hasNextPage = true;
        this.threadType = threadType;
        this.groupID = groupID;
        listData = new ArrayList<>();
        pData = new JsonArray();
        rData = new JsonObject();
        uData = new JsonObject();
    }
    
    /**
     * Only this constructor parses data; the others start with an empty list.
     */
    public GroupPostList(int threadType, JsonArray postData, JsonObject replyData, JsonObject userData) {
        lastPostTime = Calendar.getInstance().getTimeInMillis();
        groupID = "";
        hasNextPage = true;
        listData = new ArrayList<>();
        this.threadType = threadType;
        pData = postData;
        rData = replyData;
        uData = userData;
        init();
    }
    
    private void addUserData(JsonObject userData) {
        try {
            // An existing id is overwritten by the incoming page's entry.
            for (String id : userData.keySet()) {
                uData.add(id, userData.get(id));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ArrayList<PostObject> getListData() {
        return listData;
    }

    private PostObject getLastPost() {
        // Built from the raw post array, not from the listed rows, so it is null when no posts
        // came in.
        if (pData.size() > 0)
            return new PostObject(GroupPostList.this.threadType + 0, pData.get(pData.size() - 1).getAsJsonObject());
        else return null;
    }

    private JsonObject getUserData() {
        return uData;
    }

    private String getUserName(String userID) {
        try {
            return uData.get(userID).getAsJsonObject().get("name").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    private void init() {
        try {
            // Fifteen or more posts count as a full page: 15 posts set hasNextPage, 14 clear it.
            hasNextPage = pData.size() > 14;
            for (int i = 0; i < pData.size(); i++) {
                JsonObject postData = pData.get(i).getAsJsonObject();
                PostObject post = new PostObject(GroupPostList.this.threadType + 0, postData);
                
                if (threadType == 2) listData.add(post);

                int replayCount = postData.get("replayCount").getAsInt();
                String id = postData.get("id").getAsString();
                if (i == 0)
                    groupID = postData.get("parent").getAsString();

                if (i == pData.size() - 1) // when last post.
                    lastPostTime = post.getUpdateTime();
                
                if (replayCount > 0) {
                    // A post with replayCount above 0 must have its replies under its id in rData;
                    // a missing array throws and empties the list below.
                    JsonArray replies = this.rData.get(id).getAsJsonArray();
                    for (int j = 0; j < replies.size(); j++) {
                        JsonObject replyData = replies.get(j).getAsJsonObject();
                        PostObject reply = new PostObject(GroupPostList.this.threadType + 1, replyData);

                        listData.add(reply);
                    }
                }

                if (threadType == 0) listData.add(post);
            }
        } catch (Exception e) {
            // Any bad row discards every row built so far, while hasNextPage, groupID and
            // lastPostTime keep whatever was already set.
            listData = new ArrayList<>();
        }
    }

    public void add(PostObject po) {
        listData.add(po);
    }

    /**
     * Inserts one place before the item preceding ex: with ex at index 3, po goes to index 2, and
     * with ex first, po goes first. Nothing happens when ex is absent.
     */
    public void add(PostObject ex, PostObject po) {
        if (listData.contains(ex)) {
            int index = listData.indexOf(ex) - 1;
            listData.add(Math.max(index, 0), po);
        }
    }

    public void addAll(GroupPostList pl) {
        addAll(pl, size());
    }
    
    public void addAll(GroupPostList pl, int index) {
        listData.addAll(index, pl.getListData());
        addUserData(pl.getUserData());
        
        // The merged page's hasNextPage and lastPostTime replace these, so the page merged last
        // decides paging.
        hasNextPage = pl.hasNextPage();
        lastPostTime = pl.lastPostTime;
    }

    public void clear() {
        listData.clear();
    }

    public PostObject get(int index) {
        return listData.get(index);
    }

    public PostObject getFirstPost() {
        // Like getLastPost, this reads the raw post array.
        if (pData.size() > 0)
            return new PostObject(GroupPostList.this.threadType + 0, pData.get(0).getAsJsonObject());
        else return null;
    }

    public String getLastPostTime() {
        return String.valueOf(lastPostTime);
    }

    public String getThreadID() {
        return groupID;
    }

    public void setThreadID(String id) {
        groupID = id;
    }

    public int getThreadType() {
        return threadType;
    }

    public UserInfo getUserInfo(String userID) {
        try {
            JsonObject data = this.uData.get(userID).getAsJsonObject();
            return new UserInfo(data);
        } catch (Exception e) {
            // A missing or malformed user entry gives an empty name and avatar 0.
            return new UserInfo("", 0);
        }
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public boolean hasPost() {
        // An empty list gives false and two or more rows give true; a single row counts only when
        // its item type is -9.
        return listData.size() != 0 && (listData.size() != 1 || listData.get(0).getItemType() == -9);
    }

    public boolean isEmpty() {
        return listData.isEmpty();
    }
    
    public void remove(int index) {
        listData.remove(index);
    }
    
    public void remove(int index, int postItems) {

        // Type 0 removes backward from index, since a post ends its reply block: index 5 with 3
        // items removes rows 5, 4 and 3.
        if (this.threadType == 0) {
            for (int i = 0; i < postItems; ++i)
                if (index - i >= 0) listData.remove(index - i);
        } else {
            // each removal moves the next item to index
            for (int i = 0; i < postItems; ++i)
                listData.remove(index);
        }
    }
    
    public void set(int index, PostObject fi) {
        listData.set(index, fi);
    }

    public int size() {
        return listData.size();
    }

    /**
     * Wraps one raw JSON row, so edits such as addReact change that object; emb caches the row's
     * embed object.
     */
    public static class PostObject {

        public int postType;
        public JsonObject d;
        public JsonObject emb;

        /**
         * Leaves d null, so string getters return empty text and getData returns a new empty
         * object.
         */
        public PostObject(int postType) {
            this.postType = postType;
        }

        public PostObject(int postType, JsonObject data) {
            this.postType = postType;
            this.d = data;
            // Called for its side effect of caching emb.
            hasEmbed();
        }
        
        /**
         * react 1 is like and 2 is dislike; pressing the active one clears it, pressing the other
         * switches, and 0 clears either. Example: liked with 3 likes and 0 dislikes, react 2 gives
         * 2 likes, 1 dislike, likes false and dislikes true.
         */
        public void addReact(int react) {
            try {
                boolean isLiked = get("likes").equals("true");
                boolean isDisLiked = get("dislikes").equals("true");

                // getLikeCount gives -1 for a bad value, clamped to 0 here; both counts are
                // clamped again before writing.
                int likeCount = Math.max(getLikeCount(), 0);
                int dislikeCount = getDisLikeCount();

                likeCount += (react == 1 || isLiked ? (isLiked ? -1 : 1) : 0);
                dislikeCount += (react == 2 || isDisLiked ? (isDisLiked ? -1 : 1) : 0);

                this.d.addProperty("likeCount", (likeCount < 0) ? 0 : likeCount);
                this.d.addProperty("dislikeCount", (dislikeCount < 0) ? 0 : dislikeCount);
                this.d.addProperty("likes", (react == 1 && !isLiked) + "");
                this.d.addProperty("dislikes", (react == 2 && !isDisLiked) + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        public String get(String key) {
            try {
                // A null d, a missing key or a non-primitive value gives empty text.
                return this.d.get(key).getAsString();
            } catch (Exception e) {
                return "";
            }
        }
        
        public String getBy() {
            return get("from");
        }
        
        public String getContent() {
            return get("content");
        }
        
        public JsonObject getData() {
            return (this.d != null) ? this.d : new JsonObject();
        }
        
        public int getDisLikeCount() {
            try {
                JsonElement le = d.get("dislikeCount");
                // A missing count gives 0 but a non-numeric one gives -1, while getInt gives -1
                // for both.
                return le == null ? 0 : le.getAsInt();
            } catch (Exception e) { return -1; }
        }

        public String getEmbedNewsID() {
            try {
                return emb.get("nID").getAsString();
            }
            catch (Exception e) { return ""; }
        }
        
        public String getEmbedNewsImg() {
            try {
                return emb.get("nImg").getAsString();
            }
            catch (Exception e) { return ""; }
        }
        
        public String getEmbedNewsTitle() {
            try {
                return emb.get("nTitle").getAsString();
            }
            catch (Exception e) { return ""; }
        }

        public String getID() {
            return get("id");
        }
        
        public int getInt(String key) {
            try {
                return d.get(key).getAsInt();
            } catch (Exception e) { return -1; }
        }
        
        public int getItemType() {
            switch (postType) {
                // Types 0 and 2 are posts and 1 and 3 are replies; any other value, such as -9,
                // passes through.
                case 0: case 2: return 0;
                case 1: case 3: return 1;
                default: return postType;
            }
        }
        
        public JsonObject getJSONObject(String key) {
            try {
                return d.get(key).getAsJsonObject();
            } catch (Exception e) { return new JsonObject(); }
        }
        
        public int getLikeCount() {
            return getInt("likeCount");
        }
        
        public String getParentID() {
            // Only replies carry a parent id; posts give empty text.
            if (getItemType() == 1)
                return get("parent");
            else return "";
        }
        
        public int getPostType() {
            return postType;
        }
        
        public int getReact() {
            try {
                if (get("likes").equals("true"))
                    return 1;
                else if (get("dislikes").equals("true"))
                    return 2;
                else return 0;
            }
            catch (Exception e) { return 0; }
        }
        
        public int getRepCount() {
            return getInt("replayCount");
        }
        
        public String getRepToTitle() {
            try {
                String content = getContent();
                // Falls back to the embed title when content is empty, and to empty text when
                // there is no embed.
                return content.isEmpty() ? emb.get("nTitle").getAsString() : content;
            }
            catch (Exception e) { return ""; }
        }
        
        public String getThreadID() {
            return get("parent");
        }
        
        public long getTime() {
            try { return d.get("time").getAsLong(); }
            catch (Exception e) { return 0; }
        }
        
        public long getUpdateTime() {
            // Posts use updateTime and replies use time; a missing value gives 0.
            try { return (getItemType() == 0) ? d.get("updateTime").getAsLong() : d.get("time").getAsLong(); }
            catch (Exception e) { return 0; }
        }
        
        public boolean hasEmbed() {
            // Only posts read an embed; emb is assigned only when an embed object is present, and
            // the result is true when it has at least one key.
            if (getItemType() == 0) {
                try {
                    emb = d.get("embed").getAsJsonObject();
                    return emb.size() > 0;
                } catch (Exception ignored) {}
            }
            return false;
        }
        
        public void setData(JsonObject data) {
            this.d = data;
            hasEmbed();
        }
        
    }
    
    /**
     * Inner class, so each instance needs an enclosing GroupPostList.
     */
    public class UserInfo {

        public String name;
        public int avatar;

        public UserInfo(String name, int avatar) {
            this.name = name;
            this.avatar = avatar;
        }

        public UserInfo(JsonObject data) {
            name = "";
            avatar = 0;
            try {
                name = data.get("name").getAsString();
                // The avatar is read from the key avater; if reading fails, a name already read is
                // kept and the avatar stays 0.
                avatar = data.get("avater").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
                avatar = 0;
            }
        }
    }
    
}
