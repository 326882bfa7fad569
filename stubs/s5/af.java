// Stand-in for Firebase Auth's pending phone verification: f attaches more callbacks to it.
package s5;

import com.google.firebase.auth.PhoneAuthProvider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class af {
  public final List<PhoneAuthProvider.OnVerificationStateChangedCallbacks> callbacks = new ArrayList<>();

  public void f(android.app.Activity activity, PhoneAuthProvider.OnVerificationStateChangedCallbacks c, String phoneNumber, Executor executor) {
    callbacks.add(c);
  }
}
