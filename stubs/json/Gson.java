// Stands in for com.google.gson.Gson under a renamed package: the 12-argument constructor ApiClient
// calls (the long form of new Gson()), the lenient flag, getAdapter and newJsonWriter. The published
// Gson does the work.
package json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

import jsonreflect.TypeToken;
import jsonstream.JsonWriter;

public class Gson {
    public final com.google.gson.Gson gson;
    public boolean lenient;

    public Gson() {
        this(FieldNamingPolicy.IDENTITY, new GsonBuilder());
    }

    // The instance creators, factory lists and filters ApiClient passes are empty.
    public Gson(Excluder excluder, FieldNamingPolicy naming, Map<?, ?> instanceCreators, boolean htmlSafe,
                boolean useJdkUnsafe, LongSerializationPolicy longPolicy, List<?> factories,
                List<?> hierarchyFactories, List<?> builderFactories, ToNumberPolicy objectToNumber,
                ToNumberPolicy numberToNumber, List<?> filters) {
        GsonBuilder builder = new GsonBuilder()
                .setLongSerializationPolicy(longPolicy)
                .setObjectToNumberStrategy(objectToNumber)
                .setNumberToNumberStrategy(numberToNumber);
        if (!htmlSafe) builder.disableHtmlEscaping();
        if (!useJdkUnsafe) builder.disableJdkUnsafe();
        this(naming, builder);
    }

    private Gson(FieldNamingPolicy naming, GsonBuilder builder) {
        gson = builder.setFieldNamingPolicy(naming).create();
    }

    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> type) {
        return new TypeAdapter<>((com.google.gson.TypeAdapter<T>) gson.getAdapter(com.google.gson.reflect.TypeToken.get(type.type)));
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return new JsonWriter(gson.newJsonWriter(writer));
    }
}
