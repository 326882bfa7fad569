/*
 * A reply inside a thread: a Post whose item type is always 2, and whose inherited parent value is
 * the post it answers.
 */
package com.zenrovik.android.addiszena.network.models;

public class ThreadReplay extends Post {

    private static final long serialVersionUID = -5961330431197966533L;

    public int parentPost() {
        return super.parent();
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
