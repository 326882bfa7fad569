// Stand-in for Firebase Messaging's report of a failed background task: logged on this device.
package app.errors;

public class ErrorReporter {
  public static void report(android.content.Context context) {
    android.util.Log.w("FirebaseMessaging", "Background task failed in " + context.getPackageName());
  }
}
