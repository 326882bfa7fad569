// Stand-in for Play Core's AppUpdateInfo: availability (1 none, 2 available) and status, the install
// status (11 downloaded).
package app.update;

public class UpdateState {
  public final int availability;
  public final int status;

  public UpdateState(int availability, int status) {
    this.availability = availability;
    this.status = status;
  }
}
