// Stand-in for Play services Tasks' static helpers (completed = forResult; see tasks.Tasks).
package app.tasks;

public class TaskResults extends tasks.Tasks {}
