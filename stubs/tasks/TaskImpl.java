// Stand-in for Play services Tasks' task implementation (see tasks.Task).
package tasks;

public class TaskImpl<T> extends PendingResult<T> {}
