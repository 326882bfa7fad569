// Stands in for com.google.gson.reflect.TypeToken under a renamed package, built from a Type.
package jsonreflect;

import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;

    public TypeToken(Type type) {
        this.type = type;
    }
}
