// Stand-in for WorkManager's Data, minified name: c toByteArrayInternal (see androidx.work.Data).
package androidx.work;

import java.util.Map;

public class b_2 extends Data {
  public b_2(Map<String, ?> values) {
    super(values);
  }

  public static byte[] c(b_2 data) {
    return toByteArrayInternal(data);
  }
}
