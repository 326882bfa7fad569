// Stand-in for Play services Tasks' task implementation (zzw), minified name: the one class created (see tasks.Task).
package d6;

public class c0_2<T> extends i_2<T> {}
