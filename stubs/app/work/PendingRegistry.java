// Stand-in for a Firebase Messaging registry of the operations still pending.
package app.work;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PendingRegistry {
  public final Set<Object> pending = ConcurrentHashMap.newKeySet();
}
