// Stand-in for Play services Tasks' static helpers under the app.tasks name (see tasks.Tasks).
package app.tasks;

public class Tasks extends tasks.Tasks {}
