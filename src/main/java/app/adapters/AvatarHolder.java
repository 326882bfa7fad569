/*
 * Row holder that inflates item_avatar with the inflater the caller supplies, without attaching
 * it, and keeps the user_avatar image view for later binding.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class AvatarHolder extends RecyclerView.ViewHolder {
    public ImageView avatarView;

    public AvatarHolder(LayoutInflater inflater, RecyclerView rv) {
        super(inflater.inflate(R.layout.item_avatar, rv, false));
        View view = itemView;

        avatarView = view.findViewById(R.id.user_avatar);
    }
}
