// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks): the link is the launching intent's
// data; the task's result is null when the intent has none.
package links;

import android.content.Intent;

public class LinkResolver {
  public d6.c0_2<h9.b_2> getLink(Intent intent) {
    String link = intent == null || intent.getData() == null ? null : intent.getData().toString();
    return tasks.Tasks.forResult(link == null ? null : new h9.b_2(new i9.a_2(link)));
  }
}
