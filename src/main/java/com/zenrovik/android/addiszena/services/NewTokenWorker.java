/*
 * Subscribes the device to the "allUser" topic and, when a user id is known, to a per-user topic.
 * Any exception from either call makes the job report failure instead of success.
 */
package com.zenrovik.android.addiszena.services;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.messaging.SubscriptionManager;

public class NewTokenWorker extends Worker {

    public AppPreferences prefs;

    public NewTokenWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        prefs = AppComponent.getPrefsFor(context);
    }

    @NonNull
    @Override
    public final Result doWork() {
        boolean result = false;
        try {
            SubscriptionManager.subscribe("allUser");
            String userId = AppComponent.getUserId();
            // For example, a user id of 42 gives the topic "User_42". An empty id subscribes only
            // to the shared topic.
            if (!userId.isEmpty())
                SubscriptionManager.subscribe("User_"+userId);
            result = true;
        } catch (Exception e) {
        }

        if (result)
            return Result.success();

        return Result.failure();
    }
}
