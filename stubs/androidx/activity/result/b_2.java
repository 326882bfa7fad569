// Stand-in for androidx.activity.result.ActivityResultCallback under its minified name: a = onActivityResult.
package androidx.activity.result;

public interface b_2<O> {
    void a(O result);
}
