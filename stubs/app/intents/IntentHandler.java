// Stand-in for Firebase Messaging's EnhancedIntentService: handle finishes an intent's work.
package app.intents;

public interface IntentHandler {
  void handle(android.content.Intent intent);
}
