// Stands in for retrofit2.Converter. A factory answers null for a type it
// does not convert, and Retrofit asks the next one.
package retrofit2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        // converts a @Body value to an okhttp3.RequestBody
        public Converter<?, ?> requestBodyConverter(Type type) {
            return null;
        }
    }
}
