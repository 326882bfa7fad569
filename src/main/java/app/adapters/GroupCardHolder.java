/*
 * Holds the views of one group card, inflated with the caller's inflater: name, description, icon
 * and a notification layout. It binds no data itself, and its public fields expose the views for
 * setting.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;

public final class GroupCardHolder extends RecyclerView.ViewHolder{

   public TextView nameText, descText;
   public ImageView iconImage;
   public LinearLayout notifyLayout;

   public GroupCardHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        super(inflater.inflate(R.layout.item_group_card, parent, false));

        final View item = itemView;
        nameText = item.findViewById(R.id.groupName);
        descText = item.findViewById(R.id.groupDec);
        iconImage = item.findViewById(R.id.groupIcon);

        notifyLayout = item.findViewById(R.id.gNotify);
    }
}
