// Stand-in for ExoPlayer's MediaLoadData.
package media;

public class MediaLoadData {}
