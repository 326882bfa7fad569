// Stand-in for Play services Tasks' Task under the app.tasks name (see tasks.Task).
package app.tasks;

public class Task<T> extends tasks.TaskImpl<T> {}
