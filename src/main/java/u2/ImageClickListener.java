/*
 * When clicked, starts the image viewer activity and passes it the URL held in argument as the
 * imageUrl extra.
 */
package u2;

import android.content.Intent;
import android.view.View;

import app.news.ui.NewsReadFragment;
import com.zenrovik.android.addiszena.ui.GkaImageActivity;

/** Kind 1: the article's image opens in the image viewer. */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ImageClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // kind is never checked, so target must be a NewsReadFragment and argument a String for
        // any kind, or the casts throw.
        NewsReadFragment fragment = (NewsReadFragment) target;
        fragment.startActivity(new Intent(fragment.getContext(), GkaImageActivity.class).putExtra("imageUrl", (String) argument));
    }
}
