/*
 * Response with a user's id, an adFree value and a time read from the "pubTime" key. success() is
 * true only when success equals 1, and getId returns the id as text.
 */
package com.zenrovik.android.addiszena.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAdFree implements Serializable {

    private static final long serialVersionUID = 2587379065655846538L;

    public int id;

    public long adFree;

    private int success;

    @SerializedName("pubTime")
    public long time;

    public UserAdFree() {
    }

    public String getId() {
        return String.valueOf(id);
    }

    public boolean success() {
        return success == 1;
    }

}
