// Stands in for okhttp3.ResponseBody under a renamed package; OkHttp's body is read.
package httpclient;

import java.io.Reader;

public final class ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public Reader charStream() {
        return body.charStream();
    }

    public void close() {
        body.close();
    }
}
