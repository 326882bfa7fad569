// Stand-in for Play Core's ReviewException for a missing or unofficial Play Store.
package app.review;

public class PlayStoreUnavailableException extends Exception {
  public PlayStoreUnavailableException() {
    super("Play Store app is either not installed or not the official version");
  }
}
