package styles;

import androidx.core.content.ContextCompat;
import android.graphics.Color;
import android.widget.TextView;

import com.zenrovik.android.addiszena.R;

/** The sources list's mute button: filled with the accent colour while its source is muted, accent text when not. */
public final class MuteStyle {
    public static void markMuted(TextView button) {
        button.setBackgroundResource(R.color.colorAccent);
        button.setTextColor(Color.WHITE);
    }

    public static void markUnmuted(TextView button) {
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.colorAccent));
    }
}
