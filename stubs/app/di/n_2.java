// Stand-in for Firebase's Dependency under its minified name, arguments (type, injection, class):
// type 1 required, injection 0 direct.
package app.di;

public final class n_2 {
  public final int type, injection;
  public final Class<?> anInterface;

  public n_2(int type, int injection, Class<?> anInterface) {
    this.type = type;
    this.injection = injection;
    this.anInterface = anInterface;
  }
}
