/*
 * A key-to-object map sent as a request body. set and setAll write into it and return this so
 * calls can chain, and a later value for the same key replaces the earlier one. The Map
 * constructor keeps the given map itself rather than a copy.
 */
package com.zenrovik.android.addiszena.network.models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ServePost implements Serializable {
	private static final long serialVersionUID = -4040690481052778465L;
	private Map<String ,Object> data;

	public ServePost() { data = new HashMap<>(); }

	public ServePost(Map<String, Object> data) { this.data = data; }

	public ServePost(String key, Object data) {
		this();
		set(key, data);
	}

	public Map<String, Object> data() {
		return data;
	}

	public ServePost set(String key, Object data) {
		this.data.put(key, data);
		return this;
	}

	public ServePost setAll(Map<String, Object> data) {
		this.data.putAll(data);
		return this;
	}
}
