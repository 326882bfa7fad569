// Stand-in for a Firebase Auth API call's completion (the task source its reply completes).
package s5;

public class h4_2 {
  public h4_2(bd call, d6.j_2 source) {}
}
