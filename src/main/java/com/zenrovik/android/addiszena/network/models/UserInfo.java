/*
 * Basic user data: a numeric id, a name and an avatar number that defaults to 0. getId returns the
 * id as a decimal string and id() returns it as an int.
 */
package com.zenrovik.android.addiszena.network.models;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private static final long serialVersionUID = 5908898010153269047L;


    private int id;
    private String name;


    private int avatar = 0;

    public UserInfo() {
    }

    public int avatar() {
        return avatar;
    }

    public String getId() {
        return String.valueOf(id);
    }

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }
}
