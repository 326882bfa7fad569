// Stands in for retrofit2.Call: enqueue sends in the background and answers the callback, execute
// sends at once.
package retrofit2;

import java.io.IOException;

public interface Call<T> {
    void enqueue(Callback<T> callback);

    Response<T> execute() throws IOException;
}
