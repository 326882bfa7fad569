/*
 * Applies the server's login answer to local state, then reports the user id and a success flag to
 * the listener. On success it saves the user and overwrites the ad-free expiry. It then restores
 * every database table from the extra block, rebuilds the publisher cache, stores the groups and
 * subscribes to group and user topics. Network failure and unusable bodies report an empty id and
 * false.
 */
package app.feed;

import android.util.Log;

import database.DatabaseProvider;
import app.messaging.SubscriptionManager;
import app.storage.DbTable;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.models.UserExtra;
import com.zenrovik.android.addiszena.network.models.OnLoginGet;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class LoginResponseHandler implements Callback<ServeGet<OnLoginGet>> {
    public final UserRepository.ActivityHost activity;
    public final UserRepository.ResultCallback listener;

    public LoginResponseHandler(androidx.fragment.app.NoOpHost activity, UserRepository.ResultCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ServeGet<OnLoginGet>> call, Response<ServeGet<OnLoginGet>> response) {
        OnLoginGet data = null;
        boolean success = false;
        String userId = "";
        ServeGet<OnLoginGet> payload = response.body();

        // A null body throws here and is caught, leaving success false and userId empty.
        try {
            data = payload.data();
            success = (data != null) && (payload.success());
            userId = success ? data.getId() : userId;
        } catch (Exception e) {
            Log.e("Auth", "API Parse Error", e);
        }

        Log.i("Auth", "Response success: " + success);

        if (success) {
            AppComponent.saveUser(data.user());

            AppPreferences preferences = AppComponent.instance.prefs;
            // Writes the raw key directly; it is the same key setAdFreeTime uses.
            preferences.prefs.edit().putLong("_AdFree", data.extra().adFree).apply();

            DatabaseProvider database = AppComponent.instance.database;
            UserExtra extra = data.extra();
            for (DbTable table : database.tables) {
                table.restoreFromExtra(extra);
            }

            // Runs after the table restore, so the cached muted list and publishers reflect the
            // restored rows.
            PublisherRepository.getInstance().reloadFromDatabase();

            List<GroupObject> groups = data.extra().groups;
            LocalStorage storage = AppComponent.instance.userStore;
            // Keyed by group id, so a repeated id keeps the last object, while the loop below
            // still subscribes once per list entry.
            HashMap<String, GroupObject> groupMap = new HashMap<>();
            for (GroupObject groupObject : groups) {
                groupMap.put(groupObject.getId(), groupObject);
            }
            storage.writeMyGroups(groupMap);

            for (GroupObject groupObject : groups) {
                SubscriptionManager.subscribe("Group_" + groupObject.id);
            }

            // Only this subscription is guarded; a failure is logged and the listener is still
            // called.
            try {
                SubscriptionManager.subscribe("User_" + data.id());
            } catch (Exception e) {
                Log.e("Auth", "User Subscription Error", e);
            }
        }

        if (this.listener != null) {
            this.listener.onResult(userId, success);
        }
    }

    @Override
    public void onFailure(Call<ServeGet<OnLoginGet>> call, Throwable t) {
        Log.e("Auth", "API Error", t);

        if (this.listener != null) {
            this.listener.onResult("", false);
        }
    }
}
