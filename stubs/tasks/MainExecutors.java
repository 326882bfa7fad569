// Stand-in for Play services TaskExecutors under the name BaseActivity uses.
package tasks;

public class MainExecutors extends TaskExecutors {}
