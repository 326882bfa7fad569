// Stand-in for the YouTube Player API's YouTubeInitializationResult (an initialization error).
package z7;

public class b_2 {}
