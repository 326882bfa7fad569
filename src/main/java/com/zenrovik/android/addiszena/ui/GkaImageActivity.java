/*
 * Full-screen viewer for one remote image whose URL arrives as the "imageUrl" intent extra.
 * Picasso loads it into an ImageViewTouch with a placeholder, and the activity finishes when the
 * URL is missing or empty. The save button's SaveClickListener is built with code 2, and
 * onRequestPermissionsResult handles that same code: on a grant it saves the shown bitmap off the
 * main thread, then reports through showMessage, which shows a short Snackbar.
 */
package com.zenrovik.android.addiszena.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import app.listeners.BaseActivity;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.R;

import helpers.CancelClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import listeners.SaveClickListener;

public class GkaImageActivity extends BaseActivity {

    public ImageViewTouch imageView;
    public String imageUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gka_image);

        imageView = findViewById(R.id.imageView);
        findViewById(R.id.cancelButton)
                .setOnClickListener(new CancelClickListener(this));

        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("imageUrl");

        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestCreator request = Picasso.get().load(imageUrl);
            request.placeholder(R.mipmap.placeholder);
            request.into(imageView, null);

        } else {
            finish();
        }
        // finish() does not end onCreate, so the save listener is still attached after a missing
        // URL.
        findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(2, this));
    }

    @Override
    public final void showMessage(int messageRes) {
        Snackbar.make(imageView, messageRes, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 2 matches the code given to SaveClickListener in onCreate.
        if (requestCode == 2) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on a background thread; the cast requires the view's current
                        // drawable to be a BitmapDrawable.
                        Bitmap origional = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        if (SaveClickListener.saveBitmap(GkaImageActivity.this, origional) != null) {
                            // The Snackbar must be shown on the UI thread, and only when
                            // saveBitmap returns non-null; a null result shows nothing.
                            runOnUiThread(() -> showMessage(R.string.saved_success));
                        }
                    }
                }).start();

            } else {
                // A denial, or an empty grantResults from a cancelled request, asks the user to
                // grant the permission.
                showMessage(R.string.give_permission);
            }
        }
    }
}
