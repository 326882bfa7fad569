package ads.internal;

import android.content.Context;
import android.os.StrictMode;
import android.os.StrictMode.ThreadPolicy;

import callback.AdLoadCallback;

public final class AdLoaderFactory {

  /**
   * Builds an {@link AdLoadTask} and runs it while the strict mode thread policy permits disk
   * reads and writes. The previous policy is restored afterwards.
   *
   * @throws AdLoadException if creating or running the task fails.
   */
  public static AdResult createAdSafely(
      Context context,
      AdRequestConfig adRequestConfig,
      String adUrl,
      boolean isTestAd,
      boolean isFullscreen,
      AdSettings callbacks,
      AdEventSink adEventSink,
      AdSignals adSignals,
      AdStorage adStorage,
      AdLoadCallback adLoadCallback,
      AdConfigProvider adConfigProvider,
      AdPolicy adPolicy,
      AdTracker adTracker)
      throws AdLoadException {
    // This check runs before the try, so whatever it throws reaches the caller unwrapped rather
    // than as an AdLoadException.
    ContextChecks.checkNotNull(context);
    Object result;
    try {
      AdLoadTask adLoadTask =
          new AdLoadTask(
              context,
              adRequestConfig,
              adUrl,
              isTestAd,
              isFullscreen,
              callbacks,
              adEventSink,
              adSignals,
              adStorage,
              adLoadCallback,
              adConfigProvider,
              adPolicy,
              adTracker);

      // The current policy is captured before relaxing it, so the finally block can put back
      // exactly what the caller had.
      ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
      try {
        StrictMode.setThreadPolicy(
            new ThreadPolicy.Builder(oldPolicy).permitDiskReads().permitDiskWrites().build());
        result = adLoadTask.load();
      } finally {
        // This restores the policy even when load() throws, so the thread never keeps the relaxed
        // disk rules.
        StrictMode.setThreadPolicy(oldPolicy);
      }
    } catch (Throwable t) {
      // Every Throwable, including Errors, surfaces as AdLoadException.
      throw new AdLoadException(t);
    }
    return (AdResult) result;
  }
}
