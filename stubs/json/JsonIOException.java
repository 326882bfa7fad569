// Stands in for com.google.gson.JsonIOException under a renamed package.
package json;

public class JsonIOException extends com.google.gson.JsonParseException {
    public JsonIOException(String message) {
        super(message);
    }
}
