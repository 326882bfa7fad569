// Stand-in for Play services Tasks' static helpers, minified name (see tasks.Tasks).
package d6;

public class l_2 extends tasks.Tasks {}
