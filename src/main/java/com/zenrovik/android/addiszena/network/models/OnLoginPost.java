/*
 * Builds the body sent at login. Identity fields go straight into a ServePost, while settings
 * gather in a separate extra map that getPostData attaches under "extra". The create factories
 * fill that map from app-wide state after construction, and setExtra fills it from a UserExtra
 * instead. The key names tags, muted and fmsToken match the serialized names on UserExtra's
 * fields.
 */
package com.zenrovik.android.addiszena.network.models;

import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.models.UserExtra;

import app.feed.AppComponent;

import database.DatabaseProvider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import n8.q_2;

import app.storage.SourceTable;

public class OnLoginPost implements Serializable {
	private static final long serialVersionUID = 4554328472907704001L;
	private ServePost postData = new ServePost();
	private Map<String, Object> extra = new HashMap<>();

	public OnLoginPost() { }

	public OnLoginPost(q_2 googleAccount) {
		// Passes Q0, J0, K0 and M0 to init as fireId, name, email and phone, in that order.
		this.init(googleAccount.Q0(), googleAccount.J0(), googleAccount.K0(),
				googleAccount.M0());
	}

	public OnLoginPost(User user) {
		this.init(user.fireId(), user.name(), user.email(), user.phone());
	}

	/**
	 * Sets only fireId; name, email and phone stay unset, and extra is attached only when
	 * getPostData runs.
	 */
	public OnLoginPost(String fireId) {
		postData.set("fireId", fireId);
	}

	public static OnLoginPost create(q_2 gAccount) {
		return (OnLoginPost) createInit(new OnLoginPost(gAccount));
	}

	public static OnLoginPost create(User user) {
		return (OnLoginPost) createInit(new OnLoginPost(user));
	}

	/**
	 * Reads followed tags, muted sources, the ids of the user's groups and the "FcmToken"
	 * preference (an empty string when absent) into the extra map.
	 */
	private static OnLoginPost createInit(OnLoginPost post) {
		DatabaseProvider database = AppComponent.instance.database;
		post.setTags(database.getTagTable().getFollowed());
		// Table at index 1 holds the sources
		post.setMuted(((SourceTable) database.tables.get(1)).getMutedSources());
		post.setGroups(AppComponent.instance.userStore.readMyGroups().values());
		post.setFmsToken(AppComponent.instance.prefs.prefs.getString("FcmToken", ""));
		return post;
	}

	private void init(String fireId, String name, String email, String phone) {
		postData.set("fireId", fireId);
		postData.set("name", name);
		postData.set("email", email);
		postData.set("phone", phone);
	}

	public ServePost getPostData() {
		// Puts the extra map itself under "extra" on each call, so setter calls made before or
		// after it are seen through that same map.
		postData.set("extra", extra);
		return postData;
	}

	public void setFmsToken(String token) {
		this.extra.put("fmsToken", token);
	}

	public void setExtra(UserExtra extra) {
		this.extra.put(UserExtra.KEY.AD_FREE, extra.adFree);
		setTags(extra.myTags);
		setMuted(extra.mutedSrc);
		setGroups(extra.groups);
		setFmsToken(extra.token);
	}

	public void setMuted(List<String> mutedSources) {
		extra.put("muted", mutedSources);
	}

	public void setGroups(Collection<GroupObject> groups) {
		ArrayList<String> list = new ArrayList<>();
		// Stores only ids: a collection of two groups puts a two-element list of their getId
		// values under "groups".
		for (GroupObject g:groups) list.add(g.getId());
		extra.put(UserExtra.KEY.GROUP, list);
	}

	public void setTags(List<String> myTags) {
		extra.put("tags", myTags);
	}
}
