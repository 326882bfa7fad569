package com.zenrovik.android.addiszena.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThreadList implements Serializable {
	private static final long serialVersionUID = 5095902246136456269L;
	private int success;
	private int id;
	@SerializedName("data") private List<ThreadPost> list = new ArrayList<>();
	private int type;
	@SerializedName("has_next") private boolean hasNext = false;
	@SerializedName("last_post_time") private long beforeTime;

	public ThreadList() {}

	public ThreadList(int type, int id) {
		this.type = type;
		this.id = id;
	}

	private List<ThreadPost> getList() {
		return list;
	}

	public void add(int index, ThreadPost post) {
		list.add(index, post);
	}

	public void add(ThreadPost post) {
		add(list.size(), post);
	}

	/**
	 * hasNext and the last post time are replaced by more's values, even when more is empty.
	 */
	public boolean addAll(int index, ThreadList more) {
		hasNext = more.hasNext;
		beforeTime = more.beforeTime;
		return list.addAll(index, more.list);
	}

	public boolean addAll(ThreadList more) {
		return addAll(list.size(), more);
	}

	/**
	 * Adds the next page in front of the current last row. If this list had more pages but more
	 * has none, that last row is removed first, and true is returned. With 11 rows and no further
	 * pages, index 10 is removed and the new posts go in at 10. An empty list takes them at 0.
	 */
	public boolean addMore(ThreadList more) {
		int size = size() - 1;
		boolean removed = false;
		if (hasNext && !more.hasNext && size >= 0) {
			list.remove(size);
			removed = true;
		}
		addAll(Math.max(size, 0), more);
		return removed;
	}

	public void clear() { list.clear(); }
	public ThreadPost get(int pos) { return list.get(pos); }
	public int getId() { return id; }
	public int getType() { return type; }
	public boolean hasNext() {return hasNext;}
	public int indexOf(ThreadPost post) { return list.indexOf(post); }
	public boolean isEmpty() {return list.isEmpty();}

	public long lastPostTime() { return beforeTime;}

	public ThreadPost remove(int index) { return list.remove(index); }

	/**
	 * Copies the other list's state and takes over its list. A load-more row is added when more
	 * pages exist. A no-post row is added only when the list is still empty at that point, so a
	 * load-more row prevents it. Returns the new size.
	 */
	public int setData(ThreadList threadData) {
		List<ThreadPost> curList = getList();
		curList.clear();
		success = threadData.success;
		id = threadData.id;
		type = threadData.type;
		hasNext = threadData.hasNext;
		beforeTime = threadData.beforeTime;
		List<ThreadPost> newList = threadData.getList();
		curList = newList;
		if (threadData.hasNext) curList.add(ThreadPost.loadMoreItem());
		if (threadData.isEmpty()) curList.add(ThreadPost.noPostItem());
		list = curList;
		return list.size();
	}

	public void setId(int id) {
		this.id = id;
	}

	public int size() {return list.size();}

	public boolean success() {return success == 1;}
}
