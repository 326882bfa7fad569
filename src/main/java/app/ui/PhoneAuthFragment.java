package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenrovik.android.addiszena.R;

/**
 * The phone sign-in code screen: resend with a countdown (ClickDispatcher 0, DeferredTask), change
 * the number (MenuClickListener 0), the code cleared on a failure (CallbackDispatcher 0).
 */
public class PhoneAuthFragment extends Fragment {
    public PhoneVerifier verifier;
    public String phoneNumber;
    public View resendButton;
    public TextView countdownText;
    public EditText codeInput;
    public long countdownMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable resendTask = new DeferredTask(this);

    /** One tick of the resend countdown, every 500 ms: the seconds left, then the resend button. */
    public final void updateCountdown() {
        countdownMillis -= 500;
        if (countdownMillis <= 0) {
            countdownText.setText("");
            countdownText.setVisibility(View.GONE);
            resendButton.setVisibility(View.VISIBLE);
        } else {
            countdownText.setText(String.format(getString(R.string.fui_resend_code_in), countdownMillis / 1000 + 1));
            handler.postDelayed(resendTask, 500);
        }
    }
}
