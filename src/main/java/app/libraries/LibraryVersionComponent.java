/*
 * Produces a LibraryVersion on demand: c asks its container for a Context, passes it to the stored
 * VersionProvider, and pairs the returned version with the fixed library name, so a null version
 * makes the constructor throw.
 */
package app.libraries;

import android.content.Context;

import app.di.x;

public final class LibraryVersionComponent implements q8.e_2 {
    public final LibraryComponents.VersionProvider versionProvider;
    public final String libraryName;

    public LibraryVersionComponent(String libraryName, LibraryComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object c(x container) {
        String version = versionProvider.getVersion(container.a(Context.class));
        return new LibraryVersion(libraryName, version);
    }
}
