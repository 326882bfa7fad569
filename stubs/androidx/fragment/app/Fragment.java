// Stand-in for androidx.fragment.app.Fragment. It is a framework fragment, so the activity's
// fragment manager inflates its view into the container and runs its lifecycle in step with the
// activity's; the framework callbacks call the minified members the app overrides and move the
// fragment's and its view's Lifecycle (LiveData owners). Minified members: X onCreate,
// Z onCreateView, k0(state, view) onViewCreated, g0 onResume, f0 onPause, a0 onDestroy,
// e0 onOptionsItemSelected, E activity, F() child manager. Fields: L its manager, Y mCalled,
// U retain instance, V retain asked while detached.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment implements LifecycleOwner {
    public FragmentManager L;
    public boolean Y, U, V;
    final Lifecycle lifecycle = new Lifecycle();
    Lifecycle viewLifecycle;
    FragmentManager childManager;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The lifecycle of the current view, made when first asked for during onCreateView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) viewLifecycle = new Lifecycle();
        Lifecycle view = viewLifecycle;
        return () -> view;
    }

    void move(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
        if (viewLifecycle != null) viewLifecycle.setCurrentState(state);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        L = getParentFragment() instanceof Fragment parent ? parent.F() : ((FragmentActivity) getActivity()).T();
        if (V) L.F.c(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void X(Bundle savedInstanceState) {
        Y = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Z(inflater, container, savedInstanceState);
    }

    public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner();
        k0(savedInstanceState, view);
        viewLifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    public void k0(Bundle savedInstanceState, View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        move(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        g0();
        move(Lifecycle.State.RESUMED);
    }

    public void g0() {
        Y = true;
    }

    @Override
    public void onPause() {
        move(Lifecycle.State.STARTED);
        f0();
        super.onPause();
    }

    public void f0() {
        Y = true;
    }

    @Override
    public void onStop() {
        move(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (viewLifecycle != null) viewLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        viewLifecycle = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        a0();
        super.onDestroy();
    }

    public void a0() {
        Y = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return e0(item);
    }

    public boolean e0(MenuItem item) {
        return false;
    }

    public FragmentActivity E() {
        return (FragmentActivity) getActivity();
    }

    public FragmentActivity requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return E();
    }


    public Context requireContext() {
        if (getContext() == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return getContext();
    }


    public FragmentManager F() {
        if (childManager == null) childManager = new FragmentManager(getChildFragmentManager());
        return childManager;
    }





}
