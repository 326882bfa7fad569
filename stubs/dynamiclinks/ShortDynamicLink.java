// Stand-in for Firebase Dynamic Links' ShortDynamicLink.
package dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
  Uri getShortLink();
}
