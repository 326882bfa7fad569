// Stand-in for Firebase's ComponentFactory under its minified name: c = create.
package q8;

public interface e_2 {
  Object c(app.di.x container);
}
