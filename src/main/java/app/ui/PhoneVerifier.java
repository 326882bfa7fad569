/*
 * Starts phone-number verification through Firebase Authentication and reports the outcome to a
 * VerificationCallbacks built for that number. verifyPhoneNumber first publishes a state through
 * f, then checks a fixed 120-second timeout and the number. An unforced call may reuse a
 * verification still pending for the same number from the last two minutes. Otherwise it gets a
 * verification result through one of four routes: at once when the app's key is in mf.a, from a
 * successful cached reCAPTCHA result under an hour old, from an attestation call, or through
 * d0_2.a. The send itself is attached to that result.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;

import d6.a0_2;
import d6.c0_2;

import ads.internal.yd0;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.TimeUnit;

import n8.v0_2;
import n8.z;

import p8.b0_2;
import p8.d0_2;
import p8.r_2;
import p8.u_2;

import s5.af;
import s5.ff;
import s5.gf;
import s5.mf;
import s5.t1_2;

import y4.f0_2;
import y4.g0_2;
import y4.q_2;

/**
 * Handles phone number verification using Firebase Authentication.
 */
public final class PhoneVerifier extends b3.a_2<PhoneVerification> {

    public String phoneNumber;
    /**
     * When this is non-null and simNecessary is true, the send is forced and the
     * pending-verification reuse is skipped.
     */
    public z resendToken;

    public PhoneVerifier(Application application) {
        super(application);
    }

    /**
     * Starts the phone number verification process for the given phone number.
     */
    public final void verifyPhoneNumber(FragmentActivity activity, String phoneNumber, boolean simNecessary) {
        // The state is published before any check, so observers see it even when a check below
        // throws.
        f(r2.h_2.b());

        FirebaseAuth firebaseAuth = this.i;
        q_2.h(firebaseAuth);

        Long timeOutSeconds = 120L;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Converting seconds to seconds leaves 120 unchanged; the range check below accepts 0 to
        // 120 inclusive.
        Long timeout = timeUnit.convert(timeOutSeconds.longValue(), timeUnit);

        VerificationCallbacks callbacks = new VerificationCallbacks(this, phoneNumber);

        // simNecessary matters only while resendToken is set; with a null token both values lead
        // to the same unforced path.
        z token = simNecessary ? resendToken : null;

        q_2.i(timeout, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        a0_2 executor = d6.k_2.a;
        if (timeout < 0L || timeout > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        q_2.f("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()", phoneNumber);
        q_2.e(phoneNumber);
        long timeoutValue = timeout;
        boolean forceResend;
        if (token != null) {
            forceResend = true;
        } else {
            forceResend = false;
        }

        // Reuse a pending verification for this number unless a resend is forced.
        if (!forceResend) {
            q.h_2 pendingVerifications = gf.a;
            int reused;
            if (pendingVerifications.containsKey(phoneNumber)) {
                ff entry = (ff) pendingVerifications.getOrDefault(phoneNumber, null);
                // Entries younger than 120000 ms are reused. One stamped 90 s ago gets these
                // callbacks attached and the method returns. One 150 s old is cleared through
                // gf.a, and the full flow below runs.
                if (System.currentTimeMillis() - entry.b < 120000L) {
                    af pending = entry.a;
                    if (pending != null) {
                        pending.f(activity, callbacks, phoneNumber, executor);
                    }
                    // reused is 1 even when the entry holds no pending object, so the method still
                    // returns without sending anything.
                    reused = 1;
                } else {
                    gf.a(phoneNumber, null);
                    reused = 0;
                }
            } else {
                gf.a(phoneNumber, null);
                reused = 0;
            }
            if (reused != 0) {
                return;
            }
        }

        d0_2 verificationHelper = firebaseAuth.n;
        boolean useSafetyNet = t1_2.a;
        verificationHelper.getClass();
        g5.b_2 authSettings = firebaseAuth.g;
        v4.d_2 safetyNetClient;
        // The attestation client is built only when t1_2.a is true; otherwise the flow falls back
        // to d0_2.a further down.
        if (useSafetyNet) {
            f8.d_2 appForClient = firebaseAuth.a;
            appForClient.a();
            Context context = appForClient.a;
            safetyNetClient = new z5.f_2(context);
        } else {
            safetyNetClient = null;
        }
        b0_2 recaptchaState = b0_2.c;
        f8.d_2 firebaseApp = firebaseAuth.a;
        q.h_2 configuredKeys = mf.a;
        firebaseApp.a();
        c0_2 recaptchaTask;
        resolveRecaptcha: {
            p8.c0_2 recaptchaResult;
            // A key found in mf.a skips every check and uses a result holding two nulls.
            if (!configuredKeys.containsKey(firebaseApp.c.a)) {
                authSettings.getClass();
                d6.j_2 taskSource = new d6.j_2<>();
                u_2 cachedState = recaptchaState.a;
                cachedState.getClass();
                c0_2 previousTask;
                // A cached task counts only while under 3600000 ms (one hour) old. When its p() is
                // true, its l() string becomes the result. Otherwise its error message is logged
                // and verification continues as if nothing were cached.
                if (System.currentTimeMillis() - cachedState.c < 3600000L) {
                    previousTask = cachedState.b;
                } else {
                    previousTask = null;
                }
                if (previousTask != null) {
                    if (previousTask.p()) {
                        recaptchaResult = new p8.c0_2(null, (String) previousTask.l());
                        recaptchaTask = d6.l_2.e(recaptchaResult);
                        break resolveRecaptcha;
                    }
                    String message = String.valueOf(previousTask.k().getMessage());
                    Log.e("d0",
                            message.length() != 0 ? "Error in previous reCAPTCHA flow: ".concat(message)
                            : new String("Error in previous reCAPTCHA flow: "));
                    Log.e("d0", "Continuing with application verification as normal");
                }
                if (safetyNetClient != null) {
                    f8.d_2 appForAttestation = firebaseAuth.a;
                    // The number's UTF-8 bytes form the nonce; a null number leaves an empty
                    // array.
                    byte[] nonce = new byte[0];
                    if (phoneNumber != null) {
                        try {
                            nonce = phoneNumber.getBytes("UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            String message = String.valueOf(e.getMessage());
                            Log.e("d0",
                                    message.length() != 0 ? "Failed to getBytes with exception: ".concat(message)
                                    : new String("Failed to getBytes with exception: "));
                        }
                    }
                    appForAttestation.a();
                    String apiKey = appForAttestation.c.a;
                    w4.c0_2 client = safetyNetClient.h;
                    w5.h_2 attestCall = new w5.h_2(client, nonce, apiKey);
                    client.b.b(0, attestCall);
                    z5.d_2 attestResponse = new z5.d_2();
                    g0_2 responseConverter = new g0_2(attestResponse);
                    d6.j_2 attestSource = new d6.j_2<>();
                    attestCall.b(new f0_2(attestCall, attestSource, responseConverter));
                    c0_2 attestTask = attestSource.a;
                    // Both listeners get taskSource and recaptchaState, so either outcome of the
                    // attestation task can complete recaptchaTask.
                    r_2 successListener = new r_2(activity, taskSource, firebaseAuth, recaptchaState, verificationHelper);
                    attestTask.getClass();
                    attestTask.f(d6.k_2.a, successListener);
                    attestTask.s(new yd0(activity, taskSource, firebaseAuth, recaptchaState, verificationHelper));
                } else {
                    d0_2.a(firebaseAuth, recaptchaState, activity, taskSource);
                }
                // On this path recaptchaTask is whatever taskSource later completes with, so the
                // send waits for it.
                recaptchaTask = taskSource.a;
            } else {
                recaptchaResult = new p8.c0_2(null, null);
                recaptchaTask = d6.l_2.e(recaptchaResult);
            }
        }
        // The send step is attached to recaptchaTask and receives the number, timeout, unit,
        // callbacks, activity, executor and the forceResend flag.
        recaptchaTask.b(new v0_2(firebaseAuth, phoneNumber, timeoutValue, timeUnit, callbacks, activity, executor, forceResend));
    }

}
