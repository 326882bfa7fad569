/*
 * Serializes one value into a UTF-8 JSON request body using the TypeAdapter chosen by
 * GsonConverterFactory.
 */
package gson;

import json.Gson;
import json.TypeAdapter;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import buffers.Buffer;
import buffers.BufferOutputStream;
import okio.ByteString;

import jsonstream.JsonWriter;

import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
   /**
    * Every body is labelled as JSON with UTF-8 declared, matching the charset of the writer below.
    */
   public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
   public static final Charset UTF_8 = Charset.forName("UTF-8");

   public final Gson gson;
   public final TypeAdapter<T> adapter;

   public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
      this.gson = gson;
      this.adapter = adapter;
   }

   /**
    * The value is written into an in-memory buffer and then copied out. Closing the JsonWriter
    * flushes the OutputStreamWriter; without that, characters still held by the writer would be
    * missing from the buffer.
    */
   @Override public RequestBody convert(T value) throws IOException {

      Buffer buffer = new Buffer();
      OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
      JsonWriter jsonWriter = gson.newJsonWriter(writer);

      adapter.write(jsonWriter, value);
      jsonWriter.close();

      byte[] bytes;
      // Reading exactly buffer.size bytes cannot run short, so an EOFException here is treated as
      // impossible and raised as an AssertionError rather than an IOException.
      try {
         bytes = buffer.readByteArray(buffer.size);
      } catch (EOFException e) {
         throw new AssertionError(e);
      }
      return RequestBody.create(MEDIA_TYPE, new ByteString(bytes));
   }
}
