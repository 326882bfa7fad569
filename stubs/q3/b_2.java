// Stand-in for Dagger's Factory under its minified name: a javax.inject Provider.
package q3;

public interface b_2<T> extends ob.a_2<T> {}
