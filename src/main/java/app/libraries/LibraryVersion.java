/*
 * Immutable LibraryInfo holding a library name and version, both required non-null at
 * construction; equality, hashing and toString are all built from those two strings.
 */
package app.libraries;

import androidx.annotation.NonNull;

public final class LibraryVersion extends LibraryInfo {
    @NonNull
    public final String libraryName;
    @NonNull
    public final String version;

    public LibraryVersion(@NonNull String libraryName, @NonNull String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @NonNull
    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @NonNull
    @Override
    public final String getVersion() {
        return this.version;
    }

    /**
     * Example: name a and version b give LibraryVersion{libraryName=a, version=b}.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof LibraryInfo) {
            LibraryInfo other = (LibraryInfo) obj;
            result = this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((nameHash ^ 1000003) * 1000003) ^
        // versionHash, with int overflow wrapping silently.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^
                this.version.hashCode();
    }
}
