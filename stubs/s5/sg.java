// Stand-in for a Firebase Auth API reply.
package s5;

public class sg {}
