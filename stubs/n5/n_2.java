// Stand-in for the Credentials API implementation (o4.a_2.c).
package n5;

public class n_2 {}
