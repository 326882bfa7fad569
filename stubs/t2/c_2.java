// Stand-in for FirebaseUI's HelperActivityBase under its minified name: Y createBaseIntent.
package t2;

public class c_2 extends helper.HelperActivityBase {
  public static android.content.Intent Y(android.content.Context context, Class<?> target, r2.c_2 params) {
    return createBaseIntent(context, target, params);
  }
}
