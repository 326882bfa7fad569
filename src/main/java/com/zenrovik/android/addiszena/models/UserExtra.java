/*
 * Carries a user's extra settings: location, voted poll, messaging token, groups, muted sources,
 * followed tags and an ad-free value. The Context constructor gathers groups, followed tags and
 * the "FcmToken" preference from app-wide stores and leaves the other fields at their defaults.
 * toMap turns the object into a Map<String, Object>, and the nested Profile pairs a User with one
 * of these.
 */
package com.zenrovik.android.addiszena.models;

import app.feed.AppComponent;

import android.content.Context;

import database.DatabaseProvider;

import ha.i_2;
import ha.j_2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import na.a_2;

public class UserExtra implements Serializable {
	private static final long serialVersionUID = 2956965575945766352L;
	public String location =  "";
	public String votedPoll = "";
	@SerializedName("fmsToken")
	public String token = "";
	public List<GroupObject> groups = new ArrayList<>();
	@SerializedName("muted")
	public List<String> mutedSrc = new ArrayList<>();
	@SerializedName("tags")
	public List<String> myTags = new ArrayList<>();
	public long adFree = 0;

	public UserExtra() { }

	public UserExtra(String token, ArrayList<GroupObject> groups) {
		this.token = token;
		this.groups = groups;
	}

	public UserExtra(ArrayList<GroupObject> groups) {
		this.groups = groups;
	}

	public UserExtra(Context context) {
		Collection<GroupObject> groupCollection = AppComponent.getUserStore(context).readMyGroups().values();
		groups = new ArrayList<>(groupCollection);
		myTags = DatabaseProvider.getInstance(context).getTagTable().getFollowed();
		token = AppComponent.getPrefsFor(context).prefs.getString("FcmToken", "");
	}

	/**
	 * Key names for settings; OnLoginPost uses GROUP and AD_FREE as keys in its extra map.
	 */
	public static class KEY {
		public static final String FOR_ME = "forMe";
		public static final String TOP_TAGS = "topTags";
		public static final String GROUP = "groups";
		public static final String LOC = "location";
		public static final String AD_FREE = "adFree";
		public static final String MUTED_SRC = "mutedSrc";
		public static final String MY_TAGS = "myTags";
	}

	public static class Profile implements Serializable {
		private static final long serialVersionUID = -5218326371712158612L;
		public User user;
		public UserExtra extra;

		public Profile(User user, UserExtra extra) {
			this.user = user;
			this.extra = extra;
		}
	}

	/**
	 * Takes two steps: g turns this object into the string json, then b turns that string back
	 * into a Map using the b field of an anonymous a_2 subclass.
	 */
	public Map<String, Object> toMap() {
		i_2 gson = new j_2().a();
		String json = gson.g(this);
		return gson.b(json, new a_2<Map<String, Object>>() {}.b);
	}

	/**
	 * Collects getId of each group in list order. An empty groups list gives an empty result, and
	 * a null one throws NullPointerException in the loop.
	 */
	public List<String> groupsId() {
		ArrayList<String> id = new ArrayList<>();
		for (GroupObject g:groups) {
			id.add(g.getId());
		}
		return id;
	}
}
