// Stand-in for androidx.appcompat.app.AppCompatActivity under the name the app's BaseActivity
// extends; the work is in f.m_2 and its superclasses.
package compat;

public class HostActivity extends host.HostActivity {
}
