/*
 * A background androidx.work Worker that posts a reward coin for a user. It reads "type" and "uId"
 * from its input Data and makes sure a device id exists: the id stored under "gkaSerialID" in
 * preferences, or else one fetched or built and then saved. It then builds an invites or accept
 * coin and submits it through ApiClient. RewardRequestFactory builds a k_2 for AddReward.class
 * carrying those same two keys, and doWork returns the device id under "result".
 */
package com.zenrovik.android.addiszena.services;

import app.feed.AppComponent;
import app.feed.AppPreferences;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b2.j_2;
import b2.k_2;

import api.ApiClient;

import com.zenrovik.android.addiszena.models.GkaCoin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import u4.g_2;

public class AddReward extends Worker {
    public String gkaSerialId = "";
    public Context context;
    public AppPreferences preferences;

    public AddReward(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        // The stored id is loaded here, so doWork computes one only when the preference is empty.
        preferences = AppComponent.getPrefsFor(context);
        gkaSerialId = preferences.prefs.getString("gkaSerialID", "");
    }

    /**
     * An IOException from the post is thrown on, so doWork reports the failure. The referrer is
     * stored only for "invites" coins, and only after the post returned without throwing.
     */
    public final void submitCoin(GkaCoin coin) {
        ApiClient client = new ApiClient();
        try {
            client.service.createCoin(new GkaCoin.ServePost(coin)).execute();
            if ("invites".equals(coin.type)) {
                preferences.prefs.edit().putString("referred_by", coin.uId).apply();
            }

        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final Result doWork() {
        Data input = getInputData();
        String type;
        String uId;
        type = input.getString("type");
        uId = input.getString("uId");
        Log.i("GkaReward", "type: " + type + "   uId: " + uId);
        // Whatever this block ends with is saved. If neither the lookup nor the fallback yields an
        // id, the empty string is saved, and the next run enters this block again.
        if (gkaSerialId.isEmpty()) {
            try {
                gkaSerialId = b4.a_2.b(context).a;
            } catch (g_2 e) {
                // fallback id built from the device's build properties
                StringBuilder sb = new StringBuilder("35");
                // Each property adds the last digit of its length; for example, a 7-character
                // BOARD adds 7 and a 12-character BRAND adds 2. The result is a 15-character id:
                // "35" followed by 13 digits.
                sb.append(Build.BOARD.length() % 10);
                sb.append(Build.BRAND.length() % 10);
                sb.append(Build.CPU_ABI.length() % 10);
                sb.append(Build.DEVICE.length() % 10);
                sb.append(Build.DISPLAY.length() % 10);
                sb.append(Build.HOST.length() % 10);
                sb.append(Build.ID.length() % 10);
                sb.append(Build.MANUFACTURER.length() % 10);
                sb.append(Build.MODEL.length() % 10);
                sb.append(Build.PRODUCT.length() % 10);
                sb.append(Build.TAGS.length() % 10);
                sb.append(Build.TYPE.length() % 10);
                sb.append(Build.USER.length() % 10);
                gkaSerialId = sb.toString();

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("GkaReward", "initGkaId: ", e);
            }
            preferences.prefs.edit().putString("gkaSerialID", gkaSerialId).apply();
            Log.i("GkaReward", "gkaId: " + gkaSerialId);
        }
        gkaSerialId = gkaSerialId;
        Log.i("GkaReward", "RefData: " + gkaSerialId);
        GkaCoin coin;
        // Any type other than "invites", including a missing (null) one, produces an accept coin.
        if ("invites".equals(type))
            coin = GkaCoin.Build.invitesInstance(uId, gkaSerialId);
        else
            coin = GkaCoin.Build.acceptInstance(uId, gkaSerialId);

        Map<String, String> output = new HashMap<>();
        output.put("result", gkaSerialId);

        // A post that fails, as on a network error, gives failure; otherwise success with the id
        // in "result".
        try {
            submitCoin(coin);
            Log.i("GkaReward", "setReward:... ");
            Data outputData = new Data(output);
            // Because this serialization sits inside the try, an error from it also ends in
            // Result.failure.
            Data.toByteArrayInternal(outputData);
            return Result.success(outputData);
        } catch (Exception e) {
            Log.e("GkaReward", "SuccessListener: ", e);
            return Result.failure();
        }

    }

    public final static class RewardRequestFactory {
        public static k_2 buildRequest(String uId, String type) {
            // The keys "type" and "uId" must match the ones doWork reads, so renaming one side
            // breaks the other.
            Map<String, String> data = new HashMap<>();
            data.put("type", type);
            data.put("uId", uId);
            k_2.a_2 builder = new k_2.a_2(AddReward.class);
            Data inputData = new Data(data);
            Data.toByteArrayInternal(inputData);
            builder.b.e = inputData;
            b2.b_2.a_2 constraintsBuilder = new b2.b_2.a_2();
            constraintsBuilder.a = j_2.CONNECTED;
            builder.d(new b2.b_2(constraintsBuilder));
            return builder.a();
        }
    }
}
