// Stand-in for Play services Tasks' Task under the name BaseActivity uses (see tasks.Task).
package tasks;

public class PendingResult<T> extends Task<T> {}
