/*
 * On click, builds an intent with the standalone player action, carrying the video id, the calling
 * app's package and version, and playback options, and starts it from the fragment.
 */
package app.news.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the video in the YouTube standalone player.
 */
public final class YouTubeLaunchClickListener implements View.OnClickListener {

    public final YouTubeThumbnailFragment fragment;
    public final String videoId;

    public YouTubeLaunchClickListener(YouTubeThumbnailFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = fragment.E();
        // A null id fails here, before any intent is built.
        if (videoId == null) {
            throw new NullPointerException("The videoId cannot be null");
        }
        Intent intent = new Intent("com.google.android.youtube.api.StandalonePlayerActivity.START")
                .putExtra("video_id", videoId);
        intent.putExtra("app_package", activity.getPackageName());
        String versionName;
        try {
            PackageManager packageManager = activity.getPackageManager();
            String packageName = activity.getPackageName();
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info cannot be read, the error is rethrown unchecked and
            // the click ends without launching.
            throw new IllegalStateException("Cannot retrieve calling Context's PackageInfo", e);
        }
        // The version name read above is sent with a fixed client library version string.
        intent.putExtra("app_version", versionName).putExtra("client_library_version", "1.2.2");
        // 0x400: the window is in full screen mode
        intent.putExtra("developer_key", "YOUR_YOUTUBE_API_KEY").putExtra("autoplay", false)
                .putExtra("lightbox_mode", false).putExtra("start_time_millis", 0)
                .putExtra("window_has_status_bar", (activity.getWindow().getAttributes().flags & 0x400) == 0);
        fragment.startActivity(intent);
    }
}
