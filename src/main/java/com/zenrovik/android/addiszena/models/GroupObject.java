/*
 * One row of a group list: either a real group with id, name, icon, description and last post
 * time, or one of two title rows marked by itemType. Static helpers build lists from Gson or
 * org.json arrays, or from a map's values.
 */
package com.zenrovik.android.addiszena.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class GroupObject implements Serializable {
    
    private static final long serialVersionUID = -5682914654554109379L;
    public static final int ITEM_GROUP = 1;
    public static final int ITEM_TITLE_ALL = -4;
    public static final int ITEM_TITLE_MY = -2;

    private int itemType;
    public String id, name, icon, desc;
    public Long lastPostTime;

    public GroupObject() {
        // Gson uses this no-arg constructor when it exists, so parsed objects are groups unless
        // the JSON sets itemType.
        itemType = ITEM_GROUP;
    }

    private GroupObject(int itemType) {
        this.itemType = itemType;
    }

    public static GroupObject itemTitleMy() {
        return new GroupObject(ITEM_TITLE_MY);
    }

    public static GroupObject itemTitleAll() {
        return new GroupObject(ITEM_TITLE_ALL);
    }

    public static GroupObject fromJson(JsonObject json) {
        Gson gson = new GsonBuilder().create();
        // Primitives.wrap leaves a non-primitive class unchanged, so this is a plain cast; a null
        // object gives null.
        return json == null ? null : Primitives.wrap(GroupObject.class).cast(gson.fromJson(new JsonTreeReader(json), GroupObject.class));
    }
    
    @Deprecated
    public static ArrayList<GroupObject> fromJsonArray(JSONArray jarray){
        Type type = new TypeToken<ArrayList<GroupObject>>(){}.getType();
        Gson gson = new GsonBuilder().create();

        // The org.json array is turned into text by string concatenation and then parsed again.
        return gson.fromJson(jarray+"", type);
    }
    
    public static ArrayList<GroupObject> fromJsonArray(JsonArray json) {
        Type type = new TypeToken<ArrayList<GroupObject>>(){}.getType();
        Gson gson = new GsonBuilder().create();
        return json == null ? null : gson.fromJson(new JsonTreeReader(json), type);
    }

    public static ArrayList<GroupObject> fromHashMap(HashMap<String, GroupObject> groupObjectHashMap) {
        // Order follows HashMap iteration, not the order in which entries were put.
        return new ArrayList<>(groupObjectHashMap.values());
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLastPostTime() {
        // A null time concatenates to the text null; getId below does the same with a null id.
        return lastPostTime + "";
    }

    public String getId() {
        return id + "";
    }
    
    public String getName() {
        return name;
    }
    
    public boolean isAllTitle() {
        return itemType == ITEM_TITLE_ALL;
    }
    
    public boolean isMyTitle() {
        return itemType == ITEM_TITLE_MY;
    }
    
    public boolean isTitle() {
        return itemType == ITEM_TITLE_MY || itemType == ITEM_TITLE_ALL;
    }
    
}
