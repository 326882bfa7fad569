/*
 * Base for a thread post or reply, holding an id, parent id, HTML text, author info read from the
 * "from" key, vote metadata and a time. Reactions go through Meta.react, which keeps the viewer's
 * own vote and the up and down counts in step.
 */
package com.zenrovik.android.addiszena.network.models;

import android.text.Spanned;

import com.zenrovik.android.addiszena.models.ThreadItem;

import db.FollowUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public abstract class Post extends ThreadItem {
	public static final int REACT_UP = 1;
	public static final int REACT_NONE = 0;
	public static final int REACT_DOWN = -1;
	private static final long serialVersionUID = 8644812466511929183L;
	private int id;
	private int parent;
	private String text;
	@SerializedName("from") private UserInfo user;
	private Meta meta;
	private long time;

	public String getRepToTitle() {
		// Any exception while rendering the text, including one from a null result, yields an
		// empty string; otherwise the rendered text comes back trimmed.
		try {
			Spanned spanned = Post.this.textHtml();
			return spanned.toString().trim();
		} catch (Exception e) { return ""; }
	}

	public int id() { return id; }

	public Meta meta() { return meta; }

	public int parent() { return parent; }

	public Meta react(int vote) {
		meta.react(vote);
		return meta;
	}

	public String text() { return text; }

	public Spanned textHtml() { return FollowUtils.fromHtml(text); }

	public long time() { return time; }

	public UserInfo user() { return user; }

	public int voteDown() { return meta.react(REACT_DOWN);}

	public int voteUp() { return meta.react(REACT_UP);}

	public static class Meta implements Serializable {
		@SerializedName("rc") private int replayCount;
		@SerializedName("iv") private int myVote = REACT_NONE;
		@SerializedName("uv") private int upVote;
		@SerializedName("dv") private int downVote;

		public int downVote() { return downVote; }

		public int myVote() { return myVote; }

		/**
		 * Undoes the current vote, then applies the new one unless it repeats the current vote, in
		 * which case the vote is cleared. Returns the chosen side's count before this vote, or 0
		 * when cleared. With myVote UP and counts of 5 up and 2 down, vote DOWN leaves 4 up and 3
		 * down and returns 2. From that same start, vote UP leaves 4 up, sets myVote to NONE and
		 * returns 0.
		 */
		public int react(int vote) {
			int up;
			if (myVote == REACT_UP)  // Remove old vote
				upVote--;
			else if (myVote == REACT_DOWN)
				downVote--;
			if (vote == myVote) {  // Same vote again clears it
				myVote = REACT_NONE;
				vote = REACT_NONE;
			} else {
				myVote = vote;  // Change vote or none-to vote
			}
			if (vote == REACT_UP) {  // Add vote
				up = upVote;
				upVote++;
			} else if (vote == REACT_DOWN) {
				up = downVote;
				downVote++;
			} else {
				up = 0;
			}
			return up;
		}

		public int replayCount() { return replayCount; }

		public int upVote() { return upVote; }
	}
}
