/*
 * Serializable holder for an embedded item that Gson fills from the nID, nImg and nTitle keys;
 * type stays NEWS unless the JSON sets it.
 */
package com.zenrovik.android.addiszena.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Embed implements Serializable {
    private static final long serialVersionUID = -5889648293963984984L;
    
    public enum Type {NEWS, LINK, IMAGE}
    
    @SerializedName("nID")
    private String id;
    @SerializedName("nImg")
    private String img;
    @SerializedName("nTitle")
    private String title;
    public Type type = Type.NEWS;
    
    public String getId() {
        return id;
    }
    public String getImg()
    {
        return img;
    }
    public String getTitle()
    {
        return title;
    }
    
}
