// Stand-in for Play Core's PlayCoreDialogWrapperActivity, which shows a Play confirmation dialog.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {}
