package app.feed2;

import android.view.View;

import db.InviteDialog;

public final class OpenInviteListener implements View.OnClickListener {


    public OpenInviteListener(AdFreeFragment theFragment){
        this.fragment = theFragment;
    }

    @Override
    public void onClick(View v) {
        // Each click builds and shows a new InviteDialog; no dialog instance is kept between
        // clicks.
        final InviteDialog dialog = new InviteDialog(fragment.G());
        dialog.show();
    }

    public final AdFreeFragment fragment;
}
