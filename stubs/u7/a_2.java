// Stand-in for Play Core's InstallStateUpdatedListener: a(state) hears an InstallState.
package u7;

public interface a_2 {
  void a(Object state);
}
