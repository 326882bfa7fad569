// Stand-in for Firebase's internal instance-id interface (minified).
package t9;

public interface a_2 {}
