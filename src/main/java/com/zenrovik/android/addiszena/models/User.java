/*
 * Holds a user's identity and contact fields, with an avatar int that starts at 0. Both public
 * constructors route to the private one: the int-id form stores an empty fireId, and the fireId
 * form stores id -1.
 */
package com.zenrovik.android.addiszena.models;

import java.io.Serializable;

public class User implements Serializable {
	private static final long serialVersionUID = -4642901715621363744L;
	private int id;
	private String fireId;
	private String email;
	private String name;
	private String phone;
	private int avatar = 0;

	public User() {  }

	public User(int id, String name, String email, String phone) {
		this(id, "", name, email, phone);
	}

	public User(String fireId, String name, String email, String phone) {
		this(-1, fireId, name, email, phone);
	}

	private User(int id, String fireId, String name, String email, String phone) {
		this.id  = id;
		this.fireId = fireId;
		this.name = name;
		this.email = email;
		this.phone = phone;
	}

	public int avatar() { return avatar; }

	public String email() { return email; }

	public String fireId() { return fireId; }

	/**
	 * Gives the same id as id(), as text: an id of 42 returns "42", and a user built from a fireId
	 * returns "-1".
	 */
	public String getId() { return String.valueOf(id); }

	public int id() { return id; }

	public String name() { return name; }

	public String phone() { return phone; }

	public void setAvatar(int avatar) {
		this.avatar = avatar;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
