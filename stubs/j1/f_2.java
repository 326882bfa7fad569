// Stand-in for androidx.multidex.MultiDexApplication under its minified name: one dex here, so a
// plain Application.
package j1;

public class f_2 extends android.app.Application {
}
