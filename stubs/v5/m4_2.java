// Stand-in for a Play services measurement config loader: a the resolver, b the content URI, h the
// key and value columns.
package v5;

import android.content.ContentResolver;
import android.net.Uri;

public class m4_2 {
  public static final String[] h = {"key", "value"};
  public ContentResolver a;
  public Uri b;
}
