// Stands in for retrofit2.Callback: onResponse also hears an HTTP error, with a null body; onFailure
// hears no answer, or a body that could not be read.
package retrofit2;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
