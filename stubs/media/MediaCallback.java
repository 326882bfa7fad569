// Stand-in for ExoPlayer's DrmSessionEventListener.
package media;

public interface MediaCallback {}
