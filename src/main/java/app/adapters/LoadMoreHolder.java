package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

/**
 * Footer row shown while more items load. The constructor only sets whether the message text
 * shows.
 */
public final class LoadMoreHolder extends RecyclerView.ViewHolder {

    // This holder will be used to show progressbar when loading more items

    public LoadMoreHolder(@NonNull ViewGroup parent, boolean requested) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_load_more, parent, false));

        final View item = itemView;

        final TextView pMessage = item.findViewById(R.id.progressTv);

        // The message is shown only when requested
        if (requested) pMessage.setVisibility(View.VISIBLE);
        else pMessage.setVisibility(View.GONE);
    }
}
