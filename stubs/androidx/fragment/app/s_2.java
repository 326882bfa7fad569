// Stand-in for androidx.fragment.app.FragmentActivity under its minified name (the type E() gives).
package androidx.fragment.app;

public class s_2 extends FragmentActivity {
}
