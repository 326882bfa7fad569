/*
 * Builds q8.b_2 values for LibraryInfo. One wraps a fixed name and version; the other defers the
 * version to a VersionProvider, which LibraryVersionComponent calls with a Context from its
 * container.
 */
package app.libraries;

import android.content.Context;

import app.di.n_2;

public final class LibraryComponents {
    public static q8.b_2<?> libraryComponent(String libraryName, String version) {
        LibraryVersion library = new LibraryVersion(libraryName, version);
        q8.b_2.a_2 builder = q8.b_2.a(LibraryInfo.class);
        builder.d = 1;
        // The lambda ignores its argument and returns the same LibraryVersion instance each time.
        builder.e = container -> library;

        return builder.b();
    }

    public static q8.b_2<?> dynamicLibraryComponent(String libraryName, LibraryComponents.VersionProvider<Context> provider) {
        q8.b_2.a_2 builder = q8.b_2.a(LibraryInfo.class);
        builder.d = 1;
        builder.a(new n_2(1, 0, Context.class));
        builder.e = new LibraryVersionComponent(libraryName, provider);
        return builder.b();
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
