/*
 * Receives a widget news list from a Retrofit call, serializes a non-empty list to the app-private
 * WidgetNews.bin file, and then asks the activity to refresh its widget.
 */
package app.listeners;

import android.content.Context;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WidgetNewsCallback implements Callback<ServeGet.WidgetNewsList> {

    public final MainActivity activity;

    public WidgetNewsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ServeGet.WidgetNewsList> call, Response<ServeGet.WidgetNewsList> response) {
        try {
            // A null body throws a NullPointerException here, which the outer catch swallows, so
            // the widget is not refreshed in that case.
            List<WidgetNews> list = response.body().data();
            if (list != null && !list.isEmpty()) {
                Context applicationContext = activity.getApplicationContext();
                // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file. Write errors
                // are ignored, and updateWidget still runs afterwards.
                try (FileOutputStream stream = applicationContext.openFileOutput("WidgetNews.bin", 0)) {
                    ObjectOutputStream objectStream = new ObjectOutputStream(stream);
                    objectStream.writeObject(list);
                    objectStream.flush();
                    objectStream.close();
                } catch (Exception e) {}
            }
            activity.updateWidget();
        } catch (Exception e) {}
    }

    /**
     * Request failures are ignored, leaving any earlier cached file and the widget as they were.
     */
    @Override
    public final void onFailure(Call<ServeGet.WidgetNewsList> call, Throwable t) {
    }

}
