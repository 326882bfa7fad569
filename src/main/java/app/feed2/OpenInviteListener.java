package app.feed2;

import android.view.View;

import app.dialogs.SupportDialog;

public final class OpenInviteListener implements View.OnClickListener {


    public OpenInviteListener(AdFreeFragment theFragment){
        this.fragment = theFragment;
    }

    @Override
    public void onClick(View v) {
        // Each click builds and shows a new SupportDialog; no dialog instance is kept between
        // clicks.
        final SupportDialog dialog = new SupportDialog(fragment.getContext());
        dialog.show();
    }

    public final AdFreeFragment fragment;
}
