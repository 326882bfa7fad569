// Stands in for com.google.gson.TypeAdapter under a renamed package; the published adapter reads and
// writes, with the reader's lenient flag applied.
package json;

import com.google.gson.Strictness;

import java.io.IOException;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public class TypeAdapter<T> {
    public final com.google.gson.TypeAdapter<T> adapter;

    public TypeAdapter(com.google.gson.TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T read(JsonReader in) throws IOException {
        in.in.setStrictness(in.lenient ? Strictness.LENIENT : Strictness.LEGACY_STRICT);
        return adapter.read(in.in);
    }

    public void write(JsonWriter out, T value) throws IOException {
        adapter.write(out.out, value);
    }
}
