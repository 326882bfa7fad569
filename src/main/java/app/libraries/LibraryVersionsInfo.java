/*
 * Describes the known libraries as name/version text. The set given to the constructor is joined
 * once and kept. describe appends the current contents of a shared LibraryStore, locking on the
 * store's set around each read, so writers must lock on that same set.
 */
package app.libraries;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionsInfo implements Describable {
    public final String librariesText;
    public final LibraryStore libraryStore;

    @NonNull
    @Override
    public final String describe() {
        Set<LibraryInfo> libraries;
        synchronized (this.libraryStore.libraries) {
            libraries = Collections.unmodifiableSet(this.libraryStore.libraries);
        }
        // With an empty store only the constructor text is returned, with no trailing space.
        if (libraries.isEmpty()) {
            return librariesText;
        }
        // Example: a constructor set {a/1} and a store {b/2, c/3} give "a/1 b/2 c/3"; an empty
        // constructor set yields a leading space.
        StringBuilder builder = new StringBuilder().append(this.librariesText).append(' ');
        Set<LibraryInfo> currentLibraries;
        synchronized (this.libraryStore.libraries) {
            // a copy, so the text is built from a set no other thread changes meanwhile
            currentLibraries = new LinkedHashSet<>(this.libraryStore.libraries);
        }
        return builder.append(joinLibraries(currentLibraries)).toString();
    }

    public LibraryVersionsInfo(@NonNull Set<LibraryInfo> libraries, @NonNull LibraryStore libraryStore) {
        this.librariesText = joinLibraries(libraries);
        this.libraryStore = libraryStore;
    }

    /**
     * Entries appear as name/version, in the set's iteration order, joined by single spaces with
     * none at the end; an empty set gives empty text.
     */
    public static String joinLibraries(Set<LibraryInfo> libraries) {
        StringBuilder result = new StringBuilder();
        Iterator iterator = libraries.iterator();

        while (iterator.hasNext()) {
            LibraryInfo library = (LibraryInfo) iterator.next();
            result.append(library.getLibraryName());
            result.append('/');
            result.append(library.getVersion());
            if (iterator.hasNext()) {
                result.append(' ');
            }
        }

        return result.toString();
    }
}
