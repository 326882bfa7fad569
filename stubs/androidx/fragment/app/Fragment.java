// Stand-in for androidx.fragment.app.Fragment: the work is in p_2, its minified name.
package androidx.fragment.app;

public class Fragment extends p_2 {
}
