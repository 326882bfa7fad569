// Stand-in for Play Core's Task under the name the review internals use (see y7.p_2); listeners is the queue b.
package app.playtasks;

public class PlayTask<T> extends y7.p_2<T> {
  public final Listeners listeners = b;
}
