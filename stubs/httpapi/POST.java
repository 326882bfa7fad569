// Stands in for Retrofit's @POST (retrofit2.http) under a renamed package: a POST request to a path relative to the base URL, or an absolute URL.
package httpapi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface POST {
    String value();
}
