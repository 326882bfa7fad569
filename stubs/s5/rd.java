// Stand-in for another Firebase Auth API call (see bd).
package s5;

public class rd extends bd {}
