/*
 * Receives push messages and token refreshes and defers the real work to one-time WorkManager
 * jobs, so these callbacks stay short. A message's data payload becomes the input of a
 * NotificationWorker. A new token is saved in preferences, and then a NewTokenWorker is queued.
 */
package com.zenrovik.android.addiszena.services;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import app.feed.AppComponent;

public class FMService extends FirebaseMessagingService {

    public FMService() {
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages without a data payload enqueue nothing.
        Map<String, String> data = remoteMessage.getData();

        //  Check if message contains a data payload.
        if (!data.isEmpty()) {
            Data.Builder builder = new Data.Builder();
            // Data.Builder.putAll takes a Map of String to Object, so the payload's string map is
            // copied into a new HashMap of that type.
            builder.putAll(new HashMap<String, Object>(data));

            OneTimeWorkRequest onTimeWorker = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                    .setInputData(builder.build())
                    .build();

            WorkManager.getInstance(getApplicationContext()).enqueue(onTimeWorker);

        }

    }

    @Override
    public final void onNewToken(@NonNull String s) {
        // AppComponent is initialised before AppComponent.instance is read, so this callback works
        // even if it is the first code to touch that instance.
        AppComponent.init(getApplication());
        AppComponent.instance.getPrefs().setFirebaseToken(s);

        OneTimeWorkRequest onTimeWorker = new OneTimeWorkRequest.Builder(NewTokenWorker.class)
                .build();

        WorkManager.getInstance(getApplicationContext()).enqueue(onTimeWorker);
    }
}
