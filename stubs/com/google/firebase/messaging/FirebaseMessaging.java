// Stand-in for Firebase Messaging: topic subscriptions are recorded on the
// device (shared preferences "firebase_messaging", set "topics"); the token is made once per install.
package com.google.firebase.messaging;

import android.content.SharedPreferences;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;
  private final SharedPreferences prefs =
      firebaseapp.FirebaseApp.getInstance().a.getSharedPreferences("firebase_messaging", 0);

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) instance = new FirebaseMessaging();
    return instance;
  }

  public synchronized Set<String> getTopics() {
    return new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
  }

  /**
   * Stores any topic string with no validation; Firebase throws IllegalArgumentException for a
   * malformed topic name.
   */
  public synchronized d6.c0_2<Void> subscribeToTopic(String topic) {
    Set<String> topics = getTopics();
    topics.add(topic);
    prefs.edit().putStringSet("topics", topics).apply();
    return tasks.Tasks.forResult(null);
  }

  public synchronized d6.c0_2<Void> unsubscribeFromTopic(String topic) {
    Set<String> topics = getTopics();
    topics.remove(topic);
    prefs.edit().putStringSet("topics", topics).apply();
    return tasks.Tasks.forResult(null);
  }

  /**
   * Returns the token directly; Firebase's getToken gives a Task that completes with it.
   */
  public synchronized String getToken() {
    if (!prefs.contains("token")) prefs.edit().putString("token", UUID.randomUUID().toString()).apply();
    return prefs.getString("token", "");
  }
}
