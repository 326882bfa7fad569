// Stand-in for Firebase's GlobalLibraryVersionRegistrar: libraries registered at run time.
package app.libraries;

import java.util.HashSet;
import java.util.Set;

public final class LibraryStore {
  public final Set<LibraryInfo> libraries = new HashSet<>();
}
