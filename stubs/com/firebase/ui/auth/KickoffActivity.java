// Stand-in for FirebaseUI's KickoffActivity, the sign-in screen AuthUI's intent opens (built in
// code): a field for an email address or a phone number, and a button. An email address with no
// account on this device first asks for the account's name, as the email sign-up does, and keeps
// it as the account's display name. The account signs in on the device (see FirebaseAuth) and the
// screen finishes with RESULT_OK and the IdpResponse, or with RESULT_CANCELED and a cancellation
// when left. U is the flow's kickstarter, started by the app's kickoff step (AuthCallback.c).
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.identity.Credential;
import firebaseauth.AuthResult;
import firebaseui.IdpResponse;

public class KickoffActivity extends t2.e_2 {
  public login.v_2 U;
  public EditText field;
  public EditText name;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    U = new login.v_2(getApplication());
    U.init(getFlowParams());
    field = new EditText(this);
    field.setHint("Email or phone number");
    field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    name = new EditText(this);
    name.setHint("First & last name");
    name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    name.setVisibility(View.GONE);
    Button button = new Button(this);
    button.setText("Sign in");
    button.setOnClickListener(v -> signIn(field.getText().toString().trim()));
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(field);
    layout.addView(name);
    layout.addView(button);
    setContentView(layout);
    new app.auth2.AuthCallback(this, savedInstanceState).c(null);
  }

  /**
   * Signs in the account of an email address (one with "@") or else of a phone number. An email
   * address that has no account on this device first shows the name field.
   */
  public void signIn(String id) {
    if (id.isEmpty()) {
      field.setError("Enter an email or phone number");
      return;
    }
    boolean email = id.contains("@");
    if (email && name.getVisibility() != View.VISIBLE && U.i.fetchSignInMethodsForEmail(id).isEmpty()) {
      name.setVisibility(View.VISIBLE);
      return;
    }
    U.i.signInWithCredential(email ? new Credential("password", id) : new n8.y_2(id)).e(r -> {
      AuthResult result = (AuthResult) r;
      if (email && result.newUser) {
        result.user.userInfo.displayName = name.getText().toString().trim();
        U.i.save(result.user);
      }
      Z(IdpResponse.from(result).toIntent(), Activity.RESULT_OK);
    });
  }

  @Override
  public void onBackPressed() {
    Z(q2.i_2.d(new flow.UserCancellationException()), Activity.RESULT_CANCELED);
  }
}
