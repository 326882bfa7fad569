// Stands in for the callback of Retrofit's executor call (DefaultCallAdapterFactory.ExecutorCallbackCall)
// under its minified name: it hands each answer to the executor (the main thread), with this$0, the
// call the app holds, as the call; a failure goes through the app's DispatchTask.
package wc;

import java.util.concurrent.Executor;

public final class h_2$a_2$a<T> implements d_2<T> {
    public final b_2<T> this$0;
    public final d_2<T> callback;
    public final Executor executor;

    public h_2$a_2$a(b_2<T> call, d_2<T> callback, Executor executor) {
        this.this$0 = call;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void c(b_2<T> call, a0_2<T> response) {
        executor.execute(() -> callback.c(this$0, response));
    }

    @Override
    public void d(b_2<T> call, Throwable t) {
        executor.execute(new app.feed.DispatchTask(this, callback, t, 1));
    }
}
