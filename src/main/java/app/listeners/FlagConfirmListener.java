/*
 * Confirm action of a flag dialog. It sends the report held in a FlagReport to the API as a "flag"
 * request, thanks the user with a snackbar on the anchor view and closes the dialog. The report's
 * flagType is filled in beforehand by RateOrSupportListener mode 0 as the user picks an option.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zenrovik.android.addiszena.R;

import java.util.HashMap;

import app.feed.SharedCallbacks;
import api.ApiClient;
import api.ApiService;
import app.feed.ThreadRepository;
import report.FlagReport;

public final class FlagConfirmListener implements DialogInterface.OnClickListener {

    public final FlagReport source;
    public final View anchorView;

    public final void onClick(DialogInterface dialog, int which) {
        ThreadRepository.getInstance();
        ApiService service = (new ApiClient()).service;
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        params.put("method", "flag");
        params.put("ft", String.valueOf(source.flagType));
        params.put("id", source.id);
        params.put("pt", String.valueOf(source.postType));
        // The request is only enqueued, so the thank-you snackbar shows before the server has
        // answered, whatever the outcome.
        service.getCronGroups(params).enqueue(new SharedCallbacks());
        Snackbar.make(this.anchorView, R.string.flag_thankyou, Snackbar.LENGTH_SHORT).show();
        dialog.dismiss();


    }

    public FlagConfirmListener(FlagReport source, View anchorView) {
        this.source = source;
        this.anchorView = anchorView;
    }
}
