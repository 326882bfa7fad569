// Stand-in for Play services Tasks' Task, minified name (see tasks.Task).
package d6;

public class i_2<T> extends app.tasks.TaskImpl<T> {}
