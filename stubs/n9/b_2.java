// Stand-in for Firebase's EventHandler under its minified name.
package n9;

public interface b_2 {}
