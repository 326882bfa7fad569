// Stands in for Gson's @SerializedName under its minified name: the JSON key of a field. Every Gson
// made through json.Gson or ha.j_2 names a field so marked by it.
package ia;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    String value();
}
