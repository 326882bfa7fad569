// Stand-in for FirebaseUI's ProviderUtils: c the config of a provider in a list (or null), e the
// credential account type of a provider.
package y2;

import java.util.List;

public class h_2 {
  public static q2.d_2.a_2 c(String providerId, List<q2.d_2.a_2> configs) {
    for (q2.d_2.a_2 config : configs) {
      if (config.u.equals(providerId)) return config;
    }
    return null;
  }

  public static String e(String providerId) {
    switch (providerId) {
      case "google.com": return "https://accounts.google.com";
      case "facebook.com": return "https://www.facebook.com";
      case "twitter.com": return "https://twitter.com";
      case "github.com": return "https://github.com";
      default: return null;
    }
  }
}
