// Stands in for okio.Buffer under a renamed package, with size as a field; Okio's Buffer holds the bytes.
package buffers;

import java.io.EOFException;

public final class Buffer {
    public final okio.Buffer okio = new okio.Buffer();
    public long size;

    public byte[] readByteArray(long byteCount) throws EOFException {
        byte[] bytes = okio.readByteArray(byteCount);
        size = okio.size();
        return bytes;
    }
}
