// Stand-in for Play Core's main-thread executor (see d6.a0_2).
package y7;

public class o extends d6.a0_2 {}
