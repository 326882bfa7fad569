package app.feed;

import app.auth.ResultHandler;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.util.List;

import wc.a0_2;
import wc.b_2;
import wc.d_2;

public final class GroupListCallback implements d_2<ServeGet<List<GroupObject>>> {
    public final FeedCallbacks.ListListener listener;

    public GroupListCallback(final ResultHandler listener) {
        this.listener = listener;
    }

    /**
     * Any throwable from the call reports a null group list, which is the same value the listener
     * gets when the body is unsuccessful.
     */
    @Override
    public final void d(final b_2<ServeGet<List<GroupObject>>> call, final Throwable throwable) {
        ((ResultHandler) listener).setGroupList(null);
    }

    @Override
    public final void c(final b_2<ServeGet<List<GroupObject>>> call, final a0_2<ServeGet<List<GroupObject>>> response) {
        // groups stays null unless the body reports success. A null body throws inside the try and
        // also ends as null.
        List<GroupObject> groups = null;
        try {
            ServeGet<List<GroupObject>> body = response.b;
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
