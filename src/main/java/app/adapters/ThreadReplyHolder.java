/*
 * Reply row in a thread that only gives PostViewHolder the item_thread_replay layout and adds no
 * fields of its own.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenrovik.android.addiszena.R;

public final class ThreadReplyHolder extends PostViewHolder {

    public ThreadReplyHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_thread_replay, parent, false));
    }
}
