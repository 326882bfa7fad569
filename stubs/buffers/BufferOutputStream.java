// Stands in for Okio's Buffer.outputStream(): writes go into the Buffer.
package buffers;

import java.io.OutputStream;

/**
 * Each write copies Okio's size into the size field; Okio's own Buffer tracks its size itself.
 */
public final class BufferOutputStream extends OutputStream {
    public final Buffer buffer;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.okio.writeByte(b);
        buffer.size = buffer.okio.size();
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        buffer.okio.write(data, offset, count);
        buffer.size = buffer.okio.size();
    }
}
