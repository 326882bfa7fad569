// Stand-in for FirebaseUI's AuthViewModelBase: d the application, f its arguments (the flow
// parameters), i the FirebaseAuth of the flow's app (set by init); f(resource), also setResult,
// posts the operation's state to `operation`.
package b3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import com.google.firebase.auth.FirebaseAuth;

public class a_2<T> extends androidx.lifecycle.AndroidViewModel {
  public final Application d;
  public r2.c_2 f;
  public FirebaseAuth i;
  public final MutableLiveData<r2.h_2> operation = new MutableLiveData<>();

  public a_2(Application application) {
    super(application);
    d = application;
  }

  public void init(r2.c_2 arguments) {
    f = arguments;
    i = FirebaseAuth.getInstance(firebaseapp.FirebaseApp.getInstance(arguments.u));
  }

  public void f(r2.h_2 result) {
    operation.setValue(result);
  }

  public void setResult(r2.h_2 result) {
    f(result);
  }
}
