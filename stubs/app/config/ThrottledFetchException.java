// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException.
package app.config;

public class ThrottledFetchException extends Exception {}
