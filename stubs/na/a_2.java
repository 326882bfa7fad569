// Stands in for Gson's TypeToken under its minified name: b is the type argument given to an
// anonymous subclass.
package na;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public final Type b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
