/*
 * A User with an attached UserExtra. user() returns this same object typed as User, and extra()
 * returns null if that field was never filled.
 */
package com.zenrovik.android.addiszena.network.models;

import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.models.UserExtra;

public class OnLoginGet extends User {
	private static final long serialVersionUID = 8897603556973346716L;
	private UserExtra extra;

	public OnLoginGet() { }

	public UserExtra extra() { return extra; }

	public User user() { return this; }
}
