// Stand-in for ExoPlayer's MediaPeriodId: a period's uid and window sequence number.
package media;

import java.util.Objects;

/**
 * ExoPlayer's ad group and ad index fields are absent here, so equals ignores ads.
 */
public class MediaPeriodId {
  public final Object periodUid;
  public final long sequenceNumber;

  public MediaPeriodId(Object periodUid, long sequenceNumber) {
    this.periodUid = periodUid;
    this.sequenceNumber = sequenceNumber;
  }

  public MediaPeriodId withPeriodUid(Object uid) {
    return periodUid.equals(uid) ? this : new MediaPeriodId(uid, sequenceNumber);
  }

  public boolean equals(Object o) {
    return o instanceof MediaPeriodId m && periodUid.equals(m.periodUid) && sequenceNumber == m.sequenceNumber;
  }

  public int hashCode() {
    return Objects.hash(periodUid, sequenceNumber);
  }
}
