/*
 * Shows a user avatar either as a drawable from MainActivity.avatarResIds or as one uppercase
 * letter on a rounded, colored badge. The constructor inflates gka_avatar_view and keeps its image
 * and text children. Both setAvatar overloads go through updateAvatar, which makes one child
 * visible and hides the other.
 */
package com.zenrovik.android.addiszena.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;

public class GkaAvatarView extends FrameLayout {

    public ImageView avatarImage;
    public TextView avatarText;

    public GkaAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.gka_avatar_view, null);
        avatarText = view.findViewById(R.id.avatarTxt);
        avatarImage = view.findViewById(R.id.avatarImg);

        addView(view);
    }

    public void setAvatar(int avatarId) {
        updateAvatar(avatarId, null);
    }

    public void setAvatar(String avatarText) {
        updateAvatar(0, avatarText);
    }

    public final void updateAvatar(int avatarId, String avatarText) {
        // The image path is taken whenever avatarId is non-zero or there is no text, so avatarId 0
        // with null or empty text shows index 0 of avatarResIds.
        if (avatarId != 0 || avatarText == null || avatarText.isEmpty()) {
            avatarImage.setImageDrawable(
                    ContextCompat.getDrawable(getContext(), MainActivity.avatarResIds[avatarId]));
            this.avatarText.setVisibility(GONE);
            avatarImage.setVisibility(VISIBLE);

        } else {
            // The color comes from the first and last char codes summed mod 10, so the same text
            // always gets the same color; "Abe" gives 65 + 101 = 166, index 6, color c6, and a
            // one-char text counts its char twice.
            int colorIndex = (avatarText.charAt(0) + avatarText.charAt((avatarText.length() - 1))) % 10;
            View view = this.avatarText;
            int color = ContextCompat.getColor(view.getContext(),
                    new int[] {R.color.c0, R.color.c1, R.color.c2, R.color.c3, R.color.c4, R.color.c5,
                            R.color.c6, R.color.c7, R.color.c8, R.color.c9}[colorIndex]);

            // Rounded background tinted by the chosen color
            GradientDrawable gradient = new GradientDrawable();
            gradient.setShape(GradientDrawable.RECTANGLE);

            // A 50dp corner radius converted to pixels and applied to all four corners; at density
            // 2 it is 100px, which rounds a small badge fully.
            float dp = 50 * view.getContext().getResources().getDisplayMetrics().density;
            int px = Math.round(dp);
            gradient.setCornerRadii(new float[] {px, px, px, px, px, px, px, px});
            gradient.setColor(color);
            view.setBackground(gradient);

            // Only the first character is shown, uppercased.
            this.avatarText.setText((avatarText.charAt(0) + "").toUpperCase());
            this.avatarText.setVisibility(VISIBLE);
            avatarImage.setVisibility(GONE);
        }
    }
}
