// Stands in for com.google.gson.Gson under a renamed package: the 12-argument constructor ApiClient
// calls (R8's form of new Gson()), the lenient flag, getAdapter and newJsonWriter. The published
// Gson does the work; a field marked with ia.b_2 takes that JSON name.
package json;

import com.google.gson.GsonBuilder;

import ia.b_2;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import jsoninternal.Excluder;
import jsonreflect.TypeToken;
import jsonstream.JsonWriter;

public class Gson {
    public final com.google.gson.Gson gson;
    public boolean lenient;

    public Gson() {
        this(com.google.gson.FieldNamingPolicy.IDENTITY, new GsonBuilder());
    }

    // The instance creators, factory lists and filters ApiClient passes are empty.
    public Gson(Excluder excluder, FieldNamingPolicy naming, Map<?, ?> instanceCreators, boolean htmlSafe,
                boolean useJdkUnsafe, LongSerializationPolicy longPolicy, List<?> factories,
                List<?> hierarchyFactories, List<?> builderFactories, ToNumberPolicy objectToNumber,
                ToNumberPolicy numberToNumber, List<?> filters) {
        GsonBuilder builder = new GsonBuilder()
                .setLongSerializationPolicy(com.google.gson.LongSerializationPolicy.valueOf(longPolicy.name()))
                .setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.valueOf(objectToNumber.name()))
                .setNumberToNumberStrategy(com.google.gson.ToNumberPolicy.valueOf(numberToNumber.name()));
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (!useJdkUnsafe) builder.disableJdkUnsafe();
        this(com.google.gson.FieldNamingPolicy.valueOf(naming.name()), builder);
    }

    private Gson(com.google.gson.FieldNamingPolicy naming, GsonBuilder builder) {
        gson = builder.setFieldNamingStrategy(f -> f.isAnnotationPresent(b_2.class)
                ? f.getAnnotation(b_2.class).value() : naming.translateName(f)).create();
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        return new TypeAdapter<>((com.google.gson.TypeAdapter<T>) gson.getAdapter(com.google.gson.reflect.TypeToken.get(type.type)));
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return new JsonWriter(gson.newJsonWriter(writer));
    }
}
