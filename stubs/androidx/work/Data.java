// Stand-in for WorkManager's Data (also androidx.work.b_2): an immutable key-value map.
package androidx.work;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Data {
  public static final Data EMPTY = new Data(new HashMap<String, Object>());
  private final Map<String, Object> values;

  public Data(Map<String, ?> values) {
    this.values = new HashMap<>(values);
  }

  public String getString(String key) {
    Object value = values.get(key);
    return value instanceof String ? (String) value : null;
  }

  public Map<String, Object> getKeyValueMap() {
    return Collections.unmodifiableMap(values);
  }

  /** The serialized form; like WorkManager, refuses data over 10240 bytes. */
  public static byte[] toByteArrayInternal(Data data) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      // Writes the whole map as one HashMap object, unlike WorkManager, which writes each entry
      // itself, so the bytes and where the limit hits differ.
      out.writeObject(new HashMap<>(data.values));
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    if (bytes.size() > 10240) {
      throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
    }
    return bytes.toByteArray();
  }

  public static final class Builder {
    private final Map<String, Object> values = new HashMap<>();

    public Builder putAll(Map<String, Object> map) {
      // Takes any value, unlike WorkManager, which rejects unsupported value types.
      values.putAll(map);
      return this;
    }

    public Data build() {
      return new Data(values);
    }
  }
}
