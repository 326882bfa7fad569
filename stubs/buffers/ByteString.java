// Stands in for okio.ByteString under a renamed package; it is Okio's.
package buffers;

public class ByteString extends okio.ByteString {
    public ByteString(byte[] data) {
        super(data);
    }
}
