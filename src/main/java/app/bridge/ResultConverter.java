package app.bridge;

import app.callbacks.Callback;
import app.feed.UserRepository;
import app.model.Payload;
import app.tasks.Continuation;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.TaskImpl;
import app.tasks.Tasks;

import java.util.List;

/**
 * Task continuation that replaces a successful input with a task completed with {@code null}, and maps
 * a list result to a task holding its first entry, or a failed task to a task failed with the same exception.
 */
public final class ResultConverter implements Continuation, SuccessContinuation, UserRepository.ResultCallback, Callback {
    @Override
    public final void onResult(String str, boolean flag) {
    }

    @Override
    public final Task wrapInput(Object obj) {
        // Any input other than a Payload throws ClassCastException here, but the returned task is
        // always completed with null.
        Payload payload = (Payload) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final Object resolveResult(Task task) {
        TaskImpl result;
        // A failed input is not unwrapped; the new task fails with the same exception.
        if (!task.isSuccessful()) {
            return Tasks.forException(task.getException());
        }

        List list = (List) task.getResult();
        // A successful result must be a List. An empty list yields null; otherwise the first
        // entry, which must be a String.
        if (list.isEmpty()) {
            result = Tasks.forResult(null);
        } else {
            result = Tasks.forResult((String) list.get(0));
        }
        return result;
    }
}
