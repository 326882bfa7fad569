package app.messaging;

import db.FollowUtils;

import java.util.List;

import tracking.Tracker;

/**
 * The app's push topics on Firebase Messaging: "User_<id>", "Group_<id>", "News_<thread>",
 * "Tag_<tag id>" and "allUser", the topic every device joins.
 */
public final class SubscriptionManager {

    public static final Tracker tracker = Tracker.getInstance();

    public static void subscribe(String topic) {
        tracker.subscribeToTopic(topic);
    }

    public static void unsubscribe(String topic) {
        tracker.unsubscribeFromTopic(topic);
    }

    /** Subscribes the "Tag_" topic of each tag name. */
    public static void subscribeTags(List<String> tags) {
        for (String tag : tags) {
            subscribe("Tag_" + FollowUtils.toId(tag));
        }
    }

    public static String getToken() {
        return tracker.getToken();
    }

    /** The topic of a device with no user, which DailyWorker asks about instead of a user id. */
    public static String getDefaultTopic() {
        return "allUser";
    }
}
