// Stand-in for Firebase Installations' PersistedInstallationEntry: an installation's id, status
// and auth token with its creation time and lifetime in seconds.
package session;

public class SessionRecord {
  public String id, token;
  public int status;
  public long createdAtSeconds, validForSeconds;

  public int getStatus() {
    return status;
  }
}
