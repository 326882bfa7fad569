// Stand-in for WorkManager's NetworkType, minified name.
package b2;

public enum j_2 {
  NOT_REQUIRED,
  CONNECTED
}
