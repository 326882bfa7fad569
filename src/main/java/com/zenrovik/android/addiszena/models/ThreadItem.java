/*
 * Base for rows in a post thread: each subclass reports one of the int codes below from
 * getItemType, and isPostOrReplay is true only for the POST and REPLAY codes.
 */
package com.zenrovik.android.addiszena.models;

import java.io.Serializable;

public abstract class ThreadItem implements Serializable {
	public static final int DEFAULT = -1;
	public static final int NO_POST = -9;
	public static final int MORE_POST = -3;
	public static final int POST = 0;
	public static final int REPLAY = 2;
	private static final long serialVersionUID = -8871657602951691777L;

	public boolean isPostOrReplay() {
		return getItemType() == POST || getItemType() == REPLAY;
	}

	public abstract int getItemType();
}
