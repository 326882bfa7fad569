// Stand-in for kotlinx.coroutines' NodeList of completion handlers.
package jobs;

public class HandlerList {}
