/*
 * Holds one thread-list response: a success flag, the parent id, and JSON for posts, replies and
 * users. toGPL passes the request's thread type and those three JSON parts to GroupPostList. When
 * the result is empty for an unfiltered request, it adds a single placeholder item of type -9.
 */
package com.zenrovik.android.addiszena.network.models;

import com.zenrovik.android.addiszena.models.GroupPostList;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;

import app.request.ThreadListRequest;

public class ThreadListGet implements Serializable {

    private static final long serialVersionUID = -2083068701251759616L;
    private int success;

    private String parent = "";

    private JsonArray data = new JsonArray();

    private JsonObject replayData = new JsonObject();

    private JsonObject userData = new JsonObject();


    public ThreadListGet() {
    }


    public GroupPostList toGPL(ThreadListRequest query) {
        GroupPostList pl = new GroupPostList(query.threadType, data, replayData, userData);
        // The placeholder is added only when the response's parent equals the requested parentId
        // exactly, and a null filter counts the same as an empty one.
        if (pl.size() == 0 && parent.equals(query.parentId) && (query.filter == null || query.filter.isEmpty())) {
            pl.setThreadID(parent);
            GroupPostList.PostObject o = new GroupPostList.PostObject(-9);
            pl.add(o);
        }

        return pl;
    }

    public JsonArray data() {
        return data;
    }

    public String parent() {
        return parent;
    }

    public JsonObject replayData() {
        return this.replayData;
    }

    public boolean success() {
        return success == 1;
    }

    public JsonObject userData() {
        return this.userData;
    }

}
