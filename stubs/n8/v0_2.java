// Stand-in for Firebase Auth's phone verification step, run once the app check (reCAPTCHA) task
// completes: the device verifies the number at once (no SMS), so the callbacks get its credential
// on the executor, or the app check's failure.
package n8;

import android.app.Activity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class v0_2 implements d6.d_2 {
  private final String phoneNumber;
  private final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
  private final Executor executor;

  public v0_2(FirebaseAuth auth, String phoneNumber, long timeout, TimeUnit unit,
      PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks, Activity activity,
      Executor executor, boolean forceResend) {
    this.phoneNumber = phoneNumber;
    this.callbacks = callbacks;
    this.executor = executor;
  }

  @Override
  public void a(d6.i_2 task) {
    executor.execute(() -> {
      if (task.p()) callbacks.onVerificationCompleted(new y_2(phoneNumber));
      else callbacks.onVerificationFailed(task.k());
    });
  }
}
