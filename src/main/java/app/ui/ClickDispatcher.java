/*
 * One click listener class for several views: type picks the action and data holds the object it
 * works on, cast separately in each case. Type 0 sends the phone code again and restarts a
 * 60-second countdown on the fragment. Types 1 and 2 open the reader screen or a source screen
 * from the clicked view's context. Type 3 posts the typed reply of a thread list, or opens login
 * when no user is signed in. Any other type shows the slide popup menu.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.s1_2;

import app.adapters.SliderHolder;
import app.feed.AppComponent;
import app.viewmodel.ThreadListViewModel;
import forum.ui.ThreadListFragment;
import forum.ui.ThreadState;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.models.Embed;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object data;

    public ClickDispatcher(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                PhoneAuthFragment instance = (PhoneAuthFragment) data;
                // Passing true makes the verifier use its stored resend token, which forces a
                // fresh send whenever that token is set.
                instance.verifier.verifyPhoneNumber(instance.requireActivity(), instance.phoneNumber, true);

                instance.resendButton.setVisibility(View.GONE);

                instance.countdownText.setVisibility(View.VISIBLE);
                String string = instance.getString(R.string.fui_resend_code_in);
                // The text starts at 60 seconds, and countdownMillis below holds the same span as
                // 60 × 1000 = 60000 ms.
                instance.countdownText.setText(String.format(string, 60L));

                instance.countdownMillis = (60 * 1000);
                // resendTask is first run half a second from now.
                instance.handler.postDelayed(instance.resendTask, 500L);
                break;

            case 1:
                Embed news = (Embed) data;
                Context context1 = v.getContext();
                Intent intent = new Intent(context1, ReadActivity.class);
                // ReadActivity receives only the id, under the newsID key.
                intent.putExtra("newsID", news.getId());
                context1.startActivity(intent);
                break;

            case 2:
                String source = (String) data;
                Context context = v.getContext();
                Intent intent2 = new Intent(context, SourceNewsActivity.class);
                intent2.putExtra("source", source);
                context.startActivity(intent2);
                break;

            case 3:
                ThreadListFragment instance2 = (ThreadListFragment) data;
                instance2.getClass();
                // Posting needs a signed-in user; without one the click opens login and the typed
                // text stays in place.
                if (AppComponent.getCurrentUser() != null) {
                    ThreadListViewModel mListViewModel = instance2.viewModel;

                    Editable editableText = instance2.inputView.getText();
                    y2.ClearInputListener resultListener = new y2.ClearInputListener(4, instance2);
                    mListViewModel.loadingTracker.start();

                    ThreadState state = mListViewModel.currentGroup;
                    state.getClass();

                    // Spans are removed before the conversion, so the stored draft HTML carries no
                    // styling markup from the input.
                    editableText.clearSpans();
                    // On API 24 and later AndroidX HtmlCompat converts with flag 0; older releases
                    // use the platform Html.toHtml overload that takes no flags.
                    if (Build.VERSION.SDK_INT >= 24) {
                        state.draft = androidx.core.text.HtmlCompat.toHtml(editableText, 0);
                    } else {
                        state.draft = Html.toHtml(editableText);
                    }

                    // state and currentGroup are the same object, so the draft set above is sent
                    // with the group.
                    mListViewModel.threadRepository.postToThread(mListViewModel.currentGroup, new u2.PostResultListener(4, mListViewModel, resultListener));
                } else {
                    instance2.openLogin();
                }
                break;

            default:

                SliderHolder sliderHolder = (SliderHolder) data;
                s1_2 popup = sliderHolder.moreMenu;
                popup.getClass();
                // The holder keeps one popup, so the items of an earlier tap go before inflating.
                popup.b.clear();
                new j.f_2(popup.a).inflate(R.menu.slide_popup_menu, popup.b);
                boolean isShown = false;
                // If neither check succeeds, the click ends in an IllegalStateException instead of
                // showing the menu.
                if (popup.d.b()) {
                    isShown = true;
                } else if (popup.d.f != null) {
                    popup.d.d(0, 0, false, false);
                    isShown = true;
                }
                if (!isShown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                break;
        }
    }
}
