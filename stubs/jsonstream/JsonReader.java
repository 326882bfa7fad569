// Stands in for com.google.gson.stream.JsonReader under a renamed package: lenient is a field, and
// peek() gives the token as R8 numbered it (ordinal + 1, so the end of the document is 10). The
// published reader does the work.
package jsonstream;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    public final com.google.gson.stream.JsonReader in;
    public boolean lenient;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
    }

    public int peek() throws IOException {
        return in.peek().ordinal() + 1;
    }
}
