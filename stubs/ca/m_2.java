// Stand-in for a Firebase event handler under its minified name.
package ca;

public interface m_2 extends n9.b_2 {}
