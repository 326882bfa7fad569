/*
 * Adapts a Retrofit reply carrying a ServeGet-wrapped list of groups into one call to
 * ResultHandler.setGroupList. A failed call, a null body, an unsuccessful flag or any exception
 * all report null, so the handler gets either the group data or null.
 */
package app.feed;

import app.auth.ResultHandler;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class GroupListCallback implements Callback<ServeGet<List<GroupObject>>> {
    /**
     * The field is typed as FeedCallbacks.ListListener, but both callbacks cast it back to
     * ResultHandler, which is the type the constructor takes.
     */
    public final FeedCallbacks.ListListener listener;

    public GroupListCallback(final ResultHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(final Call<ServeGet<List<GroupObject>>> call, final Throwable throwable) {
        ((ResultHandler) listener).setGroupList(null);
    }

    @Override
    public final void onResponse(final Call<ServeGet<List<GroupObject>>> call, final Response<ServeGet<List<GroupObject>>> response) {
        List<GroupObject> groups = null;
        try {
            ServeGet<List<GroupObject>> body = response.body();
            // A null body throws here, and the catch leaves groups null.
            final boolean success = body.success();
            if (success) {
                groups = body.data();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ResultHandler) listener).setGroupList(groups);
    }
}
