// Stands in for com.google.gson.stream.JsonWriter under a renamed package; the published writer,
// set up by Gson, does the work.
package jsonstream;

import java.io.Closeable;
import java.io.IOException;

public class JsonWriter implements Closeable {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(com.google.gson.stream.JsonWriter out) {
        this.out = out;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
