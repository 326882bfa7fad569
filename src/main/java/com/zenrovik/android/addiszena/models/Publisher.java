/*
 * Serializable publisher record holding a name, logo, link and optional image bytes; Gson maps the
 * JSON key url to link. The no-arg constructor sets logo and link to empty text and leaves name
 * and bytes null, while the four-argument one takes every value as given.
 */
package com.zenrovik.android.addiszena.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Publisher implements Serializable {

    private static final long serialVersionUID = -4076433154094671664L;
    private String name;
    private byte[] imgByteArray;
    private String logo;
    @SerializedName("url")
    private String link;

    public Publisher() {
        logo = "";
        link = "";
    }

    public Publisher(String name, byte[] imgByteArray, String logo, String link) {
        this.name = name;
        this.imgByteArray = imgByteArray;
        this.logo = logo;
        this.link = link;
    }

    public byte[] getImgByteArray() {
        // The stored array itself is returned, so changes to it show in this object.
        return imgByteArray;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setImgByteArray(byte[] imgByteArray) {
        this.imgByteArray = imgByteArray;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

}
