// Stand-in for the Play services result that app.bridge.ResultConverter turns into an empty task.
package app.model;

public class Payload {}
