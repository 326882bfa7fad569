/*
 * Describes the fixed version 1.7.10, packed into one int, so that ordering, equality and hashing
 * all work on that single number.
 */
package app.kotlin;

public final class Version implements Comparable {

    public static final Version CURRENT = new Version();

    public final int major;
    public final int minor;
    public final int patch;

    /** Version details, encoded as: (major << 16) | (minor << 8) | patch */
    public final int versionCode;

    public Version() {
        major = 1;
        minor = 7;
        patch = 10;
        boolean b = major <= new bc.c_2(0, 255).v;
        // Construction throws IllegalArgumentException if any component fails its range check,
        // because a component that is too large would spill into its neighbour's bits in the
        // packed code.
        if (!b || !(minor <= new bc.c_2(0, 255).v) || !(patch <= new bc.c_2(0, 255).v)) {
            throw new IllegalArgumentException("Version components are out of range: " + this);
        }
        // Each component takes one byte: 1.7.10 gives 65536 + 1792 + 10 = 67338.
        versionCode = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public final int compareTo(Object other) {
        // The sign of the difference between packed codes gives the order; an argument that is not
        // a Version makes the cast throw ClassCastException.
        return this.versionCode - ((Version) other).versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        Version version = other instanceof Version ? ((Version) other) : null;
        return version != null && this.versionCode == version.versionCode;
    }

    @Override
    public final int hashCode() {
        return versionCode;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }

}
