/*
 * Lets Retrofit turn request objects into JSON bodies and JSON responses into objects through one
 * shared Gson. For each requested type it asks Gson for a TypeAdapter and wraps it in the matching
 * request or response converter. The annotations and the Retrofit argument are not consulted.
 */
package gson;

import json.Gson;
import json.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import jsonreflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

/** A {@linkplain Converter.Factory converter} which uses GSON to create instances. */
public final class GsonConverterFactory extends Converter.Factory {
   public final Gson gson;

   public GsonConverterFactory(Gson gson) {
      this.gson = gson;
   }

   @Override
   public final Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                           Annotation[] annotations, Retrofit retrofit) {
      TypeAdapter<?> adapter = gson.getAdapter(new TypeToken<>(type));
      return new GsonResponseBodyConverter<>(gson, adapter);
   }

   @Override
   public final Converter requestBodyConverter(Type type) {
      TypeAdapter<?> adapter = gson.getAdapter(new TypeToken<>(type));
      return new GsonRequestBodyConverter<>(gson, adapter);
   }
}
