// Stand-in for androidx.activity.result.ActivityResultLauncher under its minified name: z = launch.
package androidx.activity.result;

public interface e_2<I> {
    void z(I input);
}
