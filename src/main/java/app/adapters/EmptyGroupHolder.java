/*
 * Placeholder row for a group list with nothing to show. It inflates item_empty_group with the
 * caller's inflater and holds no view references.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class EmptyGroupHolder extends RecyclerView.ViewHolder {

    public EmptyGroupHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater.inflate(R.layout.item_empty_group, parent, false));
    }
}
