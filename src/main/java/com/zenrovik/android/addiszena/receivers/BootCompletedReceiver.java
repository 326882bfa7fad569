/*
 * A broadcast receiver whose onReceive does nothing, so any broadcast delivered to it is ignored.
 */
package com.zenrovik.android.addiszena.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }


}
