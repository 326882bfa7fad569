// Stand-in for Play Core's in-app review service client: service is the bound Play Store service,
// absent (null) here.
package app.review;

import app.logging.PlayLogger;
import app.playtasks.PlayTaskCompletionSource;

public class InAppReviewManager {
  public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
  public String packageName;
  public Service service;

  public static class Service {
    public void execute(Runnable request, PlayTaskCompletionSource source) {
      request.run();
    }
  }
}
