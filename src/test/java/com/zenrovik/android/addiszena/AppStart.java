package com.zenrovik.android.addiszena;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * The launcher, not a test (surefire's name patterns skip it; README's start command runs it). It
 * plays Android's part for a person: starts the server stand-in, points the app at it, starts the
 * app and launches MainActivity, or -Dstart.activity=CLASS (".ReadActivity" is short for this
 * package) with -Dstart.extras=key=value,... as string extras, runs the main looper until the
 * replies have landed, writes a PNG of the window to target/screens/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-hdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String url = ApiServer.start();
        System.setProperty("remote_config.api_url", url);
        System.setProperty("httpclient.alias.jobs.example", url);
        // the application starts now, reading the settings above
        RuntimeEnvironment.getApplication();

        String name = System.getProperty("start.activity", ".MainActivity");
        if (name.startsWith(".")) name = "com.zenrovik.android.addiszena" + name;
        Class<? extends Activity> activityClass = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), activityClass);
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) intent.putExtra(keyValue[0].trim(), keyValue[1].trim());
        }
        // The app's loaders animate without end: frames run only as the clock is moved on below.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();

        // Replies come on other threads and land on the main looper: run it until the screen has
        // not changed for two seconds (at most thirty).
        List<String> texts = new ArrayList<>();
        long start = System.currentTimeMillis(), changed = start;
        while (System.currentTimeMillis() - changed < 2000 && System.currentTimeMillis() - start < 30000) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            List<String> now = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), now);
            if (!now.equals(texts)) {
                texts = now;
                changed = System.currentTimeMillis();
            }
        }

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens", activityClass.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Server stand-in: " + url);
        System.out.println("Screen: " + png.getAbsolutePath());
        System.out.println("Texts on screen (" + activityClass.getSimpleName() + "):");
        for (String text : texts) System.out.println("  " + text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("Dialog:");
            for (String text : dialogTexts) System.out.println("  " + text);
        }
    }

    /** The texts of the shown text views under view, in drawing order. */
    static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView textView && textView.getText().length() > 0) {
            texts.add(textView.getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
