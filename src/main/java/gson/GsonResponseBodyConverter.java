/*
 * Reads one JSON response body into a T with the adapter chosen by GsonConverterFactory. It uses
 * the Gson instance's leniency setting and rejects a body that has anything after the first value.
 */
package gson;

import json.Gson;
import com.google.gson.JsonIOException;
import json.TypeAdapter;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import jsonstream.JsonReader;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * The finally block closes the body on success and on every failure, including parse errors
     * from the adapter and the not-fully-consumed JsonIOException.
     */
    @Override public T convert(ResponseBody value) throws IOException {

        Reader reader = value.charStream();
        JsonReader jsonReader = new JsonReader(reader);
        jsonReader.lenient = gson.lenient;
        try {
            T result = adapter.read(jsonReader);
            // 10 is the end-of-document token
            if (jsonReader.peek() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
