// Stands in for com.google.gson.Gson under its minified name: g is toJson, b and c are fromJson. It is
// json.Gson.
package ha;

import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class i_2 extends json.Gson {
    public String g(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T c(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
