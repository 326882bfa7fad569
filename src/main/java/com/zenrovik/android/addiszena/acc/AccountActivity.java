/*
 * Runs the account screens. On first creation it puts a profile screen in the container when
 * Firebase reports a signed-in user, and a sign-in screen otherwise; showUsernameFragment can
 * later swap in the name-creation screen. Login data goes to UserRepository.postLogin with a
 * callback built from this activity and both flags. Leaving finishes the activity and may reopen
 * MainActivity.
 */
package com.zenrovik.android.addiszena.acc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.impl.WorkManagerImpl;

import app.account.CreateNameFragment;
import app.account.ProfileFragment;
import app.account.SignInFragment;
import app.account.UpdateResultCallback;
import app.feed.AppComponent;
import app.feed.UserRepository;
import app.listeners.BaseActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.services.AddReward;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AccountActivity extends BaseActivity {
    
    /**
     * Bound in onCreate, and showMessage anchors its Snackbar here, so messages need onCreate to
     * have run first.
     */
    public FrameLayout container;
    public MaterialProgressBar progressBar;
    
    @Override
    public final void showMessage(int messageRes) {
        Snackbar.make(container, messageRes, Snackbar.LENGTH_LONG).show();
    }
    
    public final void exitToMain() {
        // finish() only schedules the close, so the start below still runs; MainActivity opens
        // only when the inherited resumed flag is set.
        finish();
        if (resumed) startActivity(new Intent(this, MainActivity.class));
    }
    
    public final void rewardReferrer(String referrer) {
        // The stored share link is cleared on every call, even when no reward is queued.
        AppComponent.instance.prefs.prefs.edit().putString("appShareLink", "").apply();
        // A request is queued only when a referred_by value is stored; the referrer passed in goes
        // into the request with type accept.
        if (AppComponent.instance.prefs.prefs.getString("referred_by", "").isEmpty()) return;
        WorkManagerImpl.getInstance(this).enqueue(AddReward.RewardRequestFactory.buildRequest(referrer, "accept"));
    }
    
    /**
     * Static, so it keeps the rqst extra of the last created instance, 0 when absent, shared by
     * all instances.
     */
    public static int requestCode = 0;
    
    public final void postLogin(User loginData, boolean rewardReferrer, boolean closeActivity) {
        // The spinner is shown only for logins that will close the activity, and it is not hidden
        // here.
        if (closeActivity) progressBar.setVisibility(View.VISIBLE);
        
        UserRepository.getInstance().postLogin(loginData, new UpdateResultCallback(this, closeActivity, rewardReferrer));
    }
    
    public final void showUsernameFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        CreateNameFragment fragment = new CreateNameFragment();
        
        Bundle args = new Bundle();
        fragment.setArguments(args);
        
        // replace removes the profile or sign-in screen added in onCreate, and the transaction is
        // not put on the back stack.
        fragmentTransaction.replace(R.id.container, fragment, "username_fragment");
        fragmentTransaction.commit();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the inflated layout uses the auth styling.
        setTheme(R.style.AuthTheme);
        setContentView(R.layout.activity_account);
        
        requestCode = getIntent().getIntExtra("rqst", 0);
        progressBar = findViewById(R.id.auth_progress);
        container = findViewById(R.id.container);
        handleIncomingIntent();
        
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        
        // After recreation the fragment manager restores the earlier fragment, and adding again
        // would stack a second one.
        if (savedInstanceState == null) {
            Bundle args;
            FragmentManager fm;
            FragmentTransaction ft;
            Fragment fragment;
            String label;
            
            if (currentUser != null) {
                fm = getSupportFragmentManager();
                ft = fm.beginTransaction();
                fragment = new ProfileFragment();
                label = "profile_fragment";
            } else {
                fm = getSupportFragmentManager();
                ft = fm.beginTransaction();
                fragment = new SignInFragment();
                label = "signin_fragment";
            }
            
            args = new Bundle();
            fragment.setArguments(args);
            
            ft.add(R.id.container, fragment, label);
            ft.commit();
        }
        
        
        AppComponent.instance.logger.log(" live test AccountActivity");
        
    }
    
    @Override
    public final void onBackPressed()
    {
        // Back never pops fragments; it always leaves through exitToMain.
        exitToMain();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
    }
    
    @Override
    public final void onStart() {
        super.onStart();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
    }
    
}
