// Stand-in for FirebaseUI's EmailActivity: the same plain sign-in screen (see KickoffActivity).
package com.firebase.ui.auth.ui.email;

public class EmailActivity extends com.firebase.ui.auth.KickoffActivity {}
