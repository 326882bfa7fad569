// Stands in for the callback of Retrofit's executor call (DefaultCallAdapterFactory.ExecutorCallbackCall):
// it hands each answer to the executor (the main thread), with call, the call the app holds, as the
// call; a failure goes through the app's DispatchTask.
package retrofit2;

import java.util.concurrent.Executor;

public final class ExecutorCallback<T> implements Callback<T> {
    public final Call<T> call;
    public final Callback<T> callback;
    public final Executor executor;

    public ExecutorCallback(Call<T> call, Callback<T> callback, Executor executor) {
        this.call = call;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        executor.execute(() -> callback.onResponse(this.call, response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        executor.execute(new app.feed.DispatchTask(this, callback, t, 1));
    }
}
