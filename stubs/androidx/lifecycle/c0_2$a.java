// Stand-in for a lifecycle-internal lazy initializer (a Kotlin Function0 lambda) that
// app.kotlin.SynchronizedLazy accepts; nothing in the app makes one.
package androidx.lifecycle;

public interface c0_2$a {
}
