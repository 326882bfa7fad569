/*
 * Holds the views of a loading row: a progress bar, a retry button and an error info layout, all
 * found once in the constructor. It sets no visibility or listeners itself, so which of them shows
 * and what retry does is left to whoever uses the public fields.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ui.GkaProgressBar;

public final class LoadHolder extends RecyclerView.ViewHolder {

    public GkaProgressBar progressBar;
    public Button retryButton;
    public LinearLayout errorInfoView;

    public LoadHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater.inflate(R.layout.item_load, parent, false));

        final View item = itemView;
        progressBar = item.findViewById(R.id.gkaProgressBar);

        retryButton = item.findViewById(R.id.retryButton);
        errorInfoView = item.findViewById(R.id.errInfoView);
    }
}
