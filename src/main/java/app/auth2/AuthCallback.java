/*
 * Routes three unrelated asynchronous callbacks through one object, with the interface method that
 * is invoked deciding how target and argument are cast. The task-completion method forwards either
 * the task result or a wrapped failure to a handler. The result method, run only when the kickoff
 * activity's bundle is null, picks how sign-in starts: an email-link screen, resuming a recent
 * pending task, a credential request, or the fallback call. The provider method obtains a value
 * and invokes one method on it.
 */
package app.auth2;

import android.os.Bundle;
import android.text.TextUtils;

import com.firebase.ui.auth.KickoffActivity;
import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

import d6.c0_2;

import java.util.ArrayList;

import p8.u_2;

import login.TaskResultListener;
import login.v_2;

import y4.f0_2;
import y4.g0_2;
import y4.q_2;

public final class AuthCallback implements
    d6.f_2, d6.d_2,
    u9.a_2.a_3 {

  /**
   * What target and argument hold depends on the callback method used; each method casts them to
   * different types, so invoking a method the instance was not built for throws
   * ClassCastException.
   */
  public final Object target;
  public final Object argument;

  public AuthCallback(Object target, Object argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void a(d6.i_2 task) {
    d3.d_2 handler = (d3.d_2) target;
    q2.i_2 response = (q2.i_2) argument;
    // On success the handler gets the response together with the task's result; on failure the
    // task's exception is wrapped before being passed on.
    if (task.p()) {
      handler.h(response, (n8.d_2) task.l());
    } else {
      handler.f(r2.h_2.a(task.k()));
    }
  }

  @Override
  public final void c(Object result) {
    KickoffActivity activity = (KickoffActivity) target;
    final Bundle bundle = (Bundle) argument;
    // A non-null bundle skips all the start logic below.
    if (bundle == null) {
      v_2 kickstarter = activity.U;
      // A non-empty B value in the flow parameters takes priority and sends the email link catcher
      // screen out with request code 106.
      if (!TextUtils.isEmpty(((r2.c_2) kickstarter.f).B)) {
        kickstarter.f(r2.h_2.a(new r2.d_2(
            t2.c_2.Y(kickstarter.d, EmailLinkCatcherActivity.class, kickstarter.f), 106)));
      } else {
        u_2 pendingState = kickstarter.i.m.a;
        c0_2 pendingTask;
        // Only use the stored task while it is less than an hour old.
        if (System.currentTimeMillis() - pendingState.c < 3600000L) {
          pendingTask = pendingState.a;
        } else {
          pendingTask = null;
        }
        // A pending task still within the age limit is resumed by attaching success and failure
        // listeners instead of starting a new flow.
        if (pendingTask != null) {
          TaskResultListener successListener = new TaskResultListener(0, kickstarter);
          pendingTask.f(d6.k_2.a, successListener);
          pendingTask.s(new s2.u_2(0, kickstarter));
        } else {
          boolean hasPassword;
          if (y2.h_2.c("password", ((r2.c_2) kickstarter.f).v) != null) {
            hasPassword = true;
          } else {
            hasPassword = false;
          }
          ArrayList list = new ArrayList<>();
          // Only providers whose id equals the one fixed string become account types; all others
          // are skipped.
          for (q2.d_2.a_2 config : ((r2.c_2) kickstarter.f).v) {
            String providerId = config.u;
            if (providerId.equals("google.com")) {
              list.add(y2.h_2.e(providerId));
            }
          }
          // Example: no password provider and an empty list give 0, so the code reaches
          // kickstarter.k(); either one alone gives 1.
          int enabled = !hasPassword && list.size() <= 0 ? 0 : 1;
          if (((r2.c_2) kickstarter.f).D && enabled != 0) {
            kickstarter.f(r2.h_2.b());
            v4.d_2 client = x2.a_2.a(kickstarter.d);
            String[] accountTypes = (String[]) list.toArray(new String[list.size()]);
            String[] types = accountTypes == null ? new String[0] : accountTypes;
            if (!hasPassword && types.length == 0) {
              throw new IllegalStateException("At least one authentication method must be specified");
            }
            // The request is enqueued on the API client, and its result is converted and delivered
            // through a task source whose task gets the credential listener.
            p4.a_2 request = new p4.a_2(4, hasPassword, types, null, null, false, null, null, false);
            w4.c0_2 apiClient = client.h;
            q_2.i(apiClient, "client must not be null");
            n5.i_2 call = new n5.i_2(apiClient, request);
            apiClient.b.b(0, call);
            p4.b_2 result1 = new p4.b_2();
            g0_2 converter = new g0_2(result1);
            d6.j_2 source = new d6.j_2<>();
            call.b(new f0_2(call, source, converter));
            source.a.b(new s2.CredentialRequestListener(1, kickstarter));
          } else {
            kickstarter.k();
          }
        }
      }
    }
  }

  @Override
  public final void e(u9.b_2 provider) {
    ((m8.a_2) provider.get()).b();
  }
}
