// Stand-in for androidx.appcompat.app.AppCompatActivity under a de-obfuscated name:
// getTitleBar() = getSupportActionBar().
package host;

public class HostActivity extends f.m_2 {
    public f.a_2 getTitleBar() {
        return X();
    }
}
