/*
 * Holds the views of a full status row: an error view, info text, a logo, a progress bar and a
 * retry button, each found once from default_status_view. It sets no state or listeners, so
 * choosing what shows and wiring retry is left to the users of its public fields.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ui.GkaProgressBar;

public final class StatusViewHolder extends RecyclerView.ViewHolder {

    public View errorView;
    public TextView infoText;
    public ImageView logoImage;
    public GkaProgressBar progressBar;
    public Button retryButton;

    public StatusViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.default_status_view, parent, false));

        final View item = itemView;
        errorView  = item.findViewById(R.id.statusErrorView);
        infoText   = item.findViewById(R.id.statusInfoText);
        logoImage  = item.findViewById(R.id.statusLogo);
        progressBar = item.findViewById(R.id.loadProgress);

        retryButton = item.findViewById(R.id.retryButton);
    }
}
