// Stand-in for a Play services task that ends once its remote call has answered.
package app.state;

public interface RefreshTask {
  void finish();
}
