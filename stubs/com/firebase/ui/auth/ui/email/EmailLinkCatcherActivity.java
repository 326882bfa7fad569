// Stand-in for FirebaseUI's EmailLinkCatcherActivity: the same plain sign-in screen (see
// KickoffActivity).
package com.firebase.ui.auth.ui.email;

public class EmailLinkCatcherActivity extends com.firebase.ui.auth.KickoffActivity {}
