// Stand-in for FirebaseUI's ProviderSignInBase: a provider's sign-in, with its arguments; setResult posts the outcome to `operation`.
package login;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import com.google.firebase.auth.FirebaseAuth;
import helper.HelperActivityBase;

public abstract class ProviderSignInBase<T> extends androidx.lifecycle.AndroidViewModel {
  public T arguments;
  public final MutableLiveData<r2.h_2> operation = new MutableLiveData<>();

  public ProviderSignInBase(Application application) {
    super(application);
  }

  public void onCreate() {}

  public T getArguments() {
    return arguments;
  }

  public void setResult(r2.h_2 result) {
    operation.setValue(result);
  }

  public abstract void signIn(FirebaseAuth auth, HelperActivityBase activity, String providerId);

  public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
