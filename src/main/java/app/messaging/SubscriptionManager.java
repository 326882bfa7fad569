package app.messaging;

import db.FollowUtils;

import java.util.List;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The app's push topics on Firebase Messaging: "User_<id>", "Group_<id>", "News_<thread>",
 * "Tag_<tag id>" and "allUser", the topic every device joins.
 */
public final class SubscriptionManager {

    public static final FirebaseMessaging messaging = FirebaseMessaging.getInstance();

    public static void subscribe(String topic) {
        messaging.subscribeToTopic(topic);
    }

    public static void unsubscribe(String topic) {
        messaging.unsubscribeFromTopic(topic);
    }

    /** Subscribes the "Tag_" topic of each tag name. */
    public static void subscribeTags(List<String> tags) {
        for (String tag : tags) {
            subscribe("Tag_" + FollowUtils.toId(tag));
        }
    }

    public static String getToken() {
        return messaging.getToken();
    }

    /** The topic of a device with no user, which DailyWorker asks about instead of a user id. */
    public static String getDefaultTopic() {
        return "allUser";
    }
}
