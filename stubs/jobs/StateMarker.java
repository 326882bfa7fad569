// Stand-in for kotlinx.coroutines' NotCompleted marker.
package jobs;

public interface StateMarker {}
