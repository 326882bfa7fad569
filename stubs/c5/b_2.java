// Stand-in for FirebaseUI's ErrorCodes: e the message for an error code.
package c5;

public class b_2 {
  public static String e(int code) {
    switch (code) {
      case 1: return "No internet connection";
      case 2: return "Play Services update cancelled";
      case 3: return "Developer error";
      case 5: return "User account merge conflict";
      default: return "Unknown error";
    }
  }
}
