// Stands in for OkHttp's request body made from a ByteString (RequestBody.create(type, bytes)).
package httpclient;

import okio.BufferedSink;
import okio.ByteString;

public final class ByteStringRequestBody extends okhttp3.RequestBody {
    public final MediaType contentType;
    public final ByteString content;

    public ByteStringRequestBody(MediaType contentType, ByteString content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public okhttp3.MediaType contentType() {
        return contentType == null ? null : contentType.type;
    }

    @Override
    public long contentLength() {
        return content.size();
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(content);
    }
}
