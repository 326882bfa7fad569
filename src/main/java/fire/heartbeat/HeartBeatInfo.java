/*
 * Maps a heart-beat key to a status code for that key.
 */
package fire.heartbeat;

public interface HeartBeatInfo {
    int getHeartBeatCode(String str);
}
