/*
 * Runs as a periodic WorkManager job. On even days of the month it refreshes the ad-free expiry
 * and server time from the backend. On odd days it caches widget news in a private file. Both
 * branches build a fresh ApiClient and use Retrofit's blocking execute, which runs on the worker's
 * background thread. doWork reports success with a "result" flag without checking what the chosen
 * branch did.
 */
package com.zenrovik.android.addiszena.services;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import api.ApiClient;
import app.feed.AppComponent;
import app.feed.AppPreferences;
import com.zenrovik.android.addiszena.network.models.ServeGet;
import com.zenrovik.android.addiszena.network.models.UserAdFree;
import com.zenrovik.android.addiszena.network.models.WidgetNews;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import database.DatabaseProvider;
import app.messaging.SubscriptionManager;
import retrofit2.Call;
import retrofit2.Response;

public class DailyWorker extends Worker {
    /**
     * Preferences for this context, written by the ad-free branch and read by the news branch's
     * widget check.
     */
    public AppPreferences prefs;
    public Context appContext;

    public DailyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        appContext = context;
        prefs = AppComponent.getPrefsFor(context);
        DatabaseProvider.getInstance(context);

    }

    @NonNull
    @Override
    public final Result doWork() {
        // Calendar.DATE is the day of the month, from 1 to 31. A 31st followed by the 1st gives
        // two odd days in a row, so the news branch runs twice and the ad-free branch is skipped.
        int currentDay = Calendar.getInstance().get(Calendar.DATE);
        // even days refresh the ad-free state, odd days the widget news
        if (currentDay % 2 == 0)
            fetchAdFree();
        else
            loadWidgetNewsList();

        HashMap<String, Object> resultData = new HashMap<>();
        resultData.put("result", true);
        Data outputData = new Data(resultData);
        Data.toByteArrayInternal(outputData);
        // Returned on every path, so WorkManager sees this job as succeeded even when the request
        // or the file write failed.
        return new ListenableWorker.Result.Success(outputData);
    }

    private void loadWidgetNewsList() {
        try {
            // When the calendar widget is off, no request is made and the existing file is left
            // unchanged.
            if (!prefs.isCalendarWidgetEnabled())
                return;
            ApiClient apiClient = new ApiClient();
            Call<ServeGet.WidgetNewsList> newsListCall = apiClient.service.getWidgetNews();
            Response<ServeGet.WidgetNewsList> response = newsListCall.execute();
            ServeGet.WidgetNewsList newsServed = response.body();
            // Three checks must all pass before the list is saved: an HTTP 2xx status, a non-null
            // parsed body, and the body's own success flag.
            if (response.raw().isSuccessful() && newsServed != null && newsServed.success())
                saveWidgetNewsLocally(newsServed.data());

        } catch (Exception e) {
        }
    }

    private void fetchAdFree() {
        Log.i("GkaReward", "DailyWorker fetchAdFree: ");
        // The user id is preferred, with the default subscription topic as a fallback. If both are
        // empty, no request is sent.
        String uid = AppComponent.getUserId().isEmpty()?
                SubscriptionManager.getDefaultTopic():AppComponent.getUserId();
        if (uid.isEmpty())
            return;

        UserAdFree user = null;
        try {
            ApiClient apiClient = new ApiClient();
            Call<UserAdFree> userCall = apiClient.service.getUserAdFree(uid);
            // The body is null on a non-2xx response. Any exception is logged and leaves user
            // null, which skips the update below.
            user = userCall.execute().body();
        } catch (Exception e) {
            Log.e("GkaReward", "ServerTime Exception: ", e);
        }
        // Only a positive adFree value is stored. A zero or negative value leaves the current
        // expiry untouched.
        if (user!=null && user.success() && user.adFree>0){
            long adFree = user.adFree;
            long time = user.time;
            prefs.setAdFreeTime(adFree);
            // The server time is saved only when it is above 1, so a missing or zero time does not
            // overwrite the stored one.
            if (time > 1)
                prefs.saveServerTime(time);

            Log.i("GkaReward", "DailyWorker setAdFree uId: "+user.id);
        }
    }

    private void saveWidgetNewsLocally(List<WidgetNews> widgetNewsList) {
        try {
            // MODE_PRIVATE replaces any previous file. If the list or its elements are not
            // Serializable, writeObject throws an IOException subclass, which the catch below
            // absorbs.
            FileOutputStream fos = appContext.openFileOutput("WidgetNews.bin", Context.MODE_PRIVATE);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fos);
            objectOutputStream.writeObject(widgetNewsList);
            objectOutputStream.flush();
            objectOutputStream.close();

        } catch (IOException e) {
        }
    }
}
