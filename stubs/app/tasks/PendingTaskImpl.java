// Stand-in for Play services Tasks' task implementation under the app.tasks name (see tasks.Task).
package app.tasks;

public class PendingTaskImpl<T> extends PendingTask<T> {}
