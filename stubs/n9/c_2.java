// Stand-in for Firebase's event Publisher under its minified name.
package n9;

public interface c_2 {}
