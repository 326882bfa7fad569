// Stand-in for Firebase's event Subscriber under its minified name: a subscribes on the default
// executor, b on the given one.
package n9;

import java.util.concurrent.Executor;

public interface d_2 {
  void a(ca.m_2 handler);

  void b(Executor executor, b_2 handler);
}
