// Stand-in for the heart-beat executor's policy for work it cannot take: dropped.
package fire.heartbeat;

import java.util.concurrent.ThreadPoolExecutor;

public final class RejectionHandler extends ThreadPoolExecutor.DiscardPolicy {}
