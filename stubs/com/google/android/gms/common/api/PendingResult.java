// Stand-in for Play services' PendingResult: a call to a Play services API. This device has no
// Play services process, so each call has its outcome at once: b(listener) hands it over.
package com.google.android.gms.common.api;

public abstract class PendingResult {
  protected abstract Status status();

  protected Object value() {
    return null;
  }

  public final void b(y4.f0_2 listener) {
    listener.a(status(), value());
  }
}
