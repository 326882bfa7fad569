// R8's outline of `new StringBuilder(s)`, kept under the name R8 gave it.
package android.support.v4.media;

public final class c_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
