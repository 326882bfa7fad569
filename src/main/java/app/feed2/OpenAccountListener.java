/*
 * Starts AccountActivity for a result from whatever E() returns, passing 66 both as the rqst extra
 * and as the request code.
 */
package app.feed2;

import android.content.Intent;
import android.view.View;

import com.zenrovik.android.addiszena.acc.AccountActivity;

public final class OpenAccountListener implements View.OnClickListener {



    public OpenAccountListener(AdFreeFragment thef){
        this.fragment = thef;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(fragment.getContext(), AccountActivity.class);
        intent.putExtra("rqst", 66);
        fragment.E().startActivityForResult(intent, 66);
    }

    public final AdFreeFragment fragment;
}
