package com.zenrovik.android.addiszena.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.preference.Preference;

import com.zenrovik.android.addiszena.R;

import java.util.ArrayList;
import java.util.Collections;

import app.viewmodel.TabSortViewModel;

/**
 * Settings row for the order of the home tabs (tab types, see TabSortViewModel.TAB_TITLES). N is the order in force
 * and j0 the order the editor starts from (SettingsFragment sets both). A tap opens the tab titles in that order;
 * tapping a title moves it up one place, and OK hands a changed order to the change listener.
 */
public class TabSortPreference extends Preference implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {
    public ArrayList<Integer> N = new ArrayList<>();
    public ArrayList<Integer> j0 = new ArrayList<>();
    public ArrayList<Integer> editing = new ArrayList<>();
    public ArrayAdapter<String> titles;

    public TabSortPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrayList<String> titlesOf(ArrayList<Integer> order) {
        ArrayList<String> names = new ArrayList<>();
        for (int tab : order) {
            names.add(u.getString(TabSortViewModel.TAB_TITLES[tab]));
        }
        return names;
    }

    /** The summary lists the tabs in the order in force. */
    @Override
    public CharSequence getSummary() {
        return TextUtils.join(", ", titlesOf(N));
    }

    @Override
    protected void onClick() {
        editing = new ArrayList<>(j0);
        titles = new ArrayAdapter<>(u, android.R.layout.simple_list_item_1, titlesOf(editing));
        ListView list = new ListView(u);
        list.setAdapter(titles);
        list.setOnItemClickListener(this);
        new AlertDialog.Builder(u).setTitle(getTitle()).setMessage(R.string.tab_sort_hint).setView(list)
                .setPositiveButton(android.R.string.ok, this).setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            Collections.swap(editing, position, position - 1);
            titles.clear();
            titles.addAll(titlesOf(editing));
        }
    }

    /** OK: a changed order goes to the change listener, then is taken. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (!editing.equals(N) && callChangeListener(editing)) {
            N = editing;
            j0 = editing;
            j();
        }
    }
}
