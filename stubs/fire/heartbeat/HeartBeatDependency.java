// Stand-in for a Firebase heart-beat consumer the heart-beat component asks its container for.
package fire.heartbeat;

public interface HeartBeatDependency {}
