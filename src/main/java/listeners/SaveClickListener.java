package listeners;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

/**
 * Saves the shown image to the gallery. Where the system needs the storage permission (API 23 to
 * 28) and it is not granted yet, it is asked for with this request code; the activity's
 * onRequestPermissionsResult then saves, as it does here when no asking is needed.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final int requestCode;
    public final Activity activity;

    public SaveClickListener(int requestCode, Activity activity) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29
                && activity.checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(permissions, requestCode);
        } else {
            activity.onRequestPermissionsResult(requestCode, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    /** The saved picture's URI, or null where it could not be saved. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "image_" + System.currentTimeMillis(), null);
    }
}
