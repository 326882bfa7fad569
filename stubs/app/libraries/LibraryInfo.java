// Stand-in for Firebase's LibraryVersion: a library's name and version.
package app.libraries;

public abstract class LibraryInfo {
  public abstract String getLibraryName();

  public abstract String getVersion();
}
