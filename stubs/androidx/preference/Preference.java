// Stand-in for androidx.preference.Preference: one row of a preference screen (icon, title, summary and the widget
// a subclass adds), read from the android: attributes of its res/xml element. Values are not persisted here: the
// change listener stores them. Minified members: u mContext, F mKey, D mIconResId, E mIcon, y mOnChangeListener,
// f0 mSummaryProvider, j() notifyChanged, n(manager) onAttachedToHierarchy, r() onDetached.
package androidx.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

public class Preference {
    static final String NS = "http://schemas.android.com/apk/res/android";
    public final Context u;
    public String F;
    public int D;
    public android.graphics.drawable.Drawable E;
    public d_2 y;
    public SummaryProvider f0;
    public e_2 manager;
    CharSequence title, summary;
    View view; // the row while shown
    ImageView iconView;
    TextView titleView, summaryView;

    public Preference(Context context, AttributeSet attrs) {
        u = context;
        F = attrs.getAttributeValue(NS, "key");
        D = attrs.getAttributeResourceValue(NS, "icon", 0);
        title = text(attrs, "title");
        summary = text(attrs, "summary");
    }

    CharSequence text(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? u.getText(id) : attrs.getAttributeValue(NS, name);
    }

    public CharSequence getTitle() { return title; }

    public CharSequence getSummary() { return f0 != null ? f0.provideSummary(this) : summary; }

    public void n(e_2 manager) { this.manager = manager; }

    public void r() { view = null; }

    public void j() { if (view != null) onBindView(view); }

    /** Calls the change listener with the value the user chose; true: the preference takes it. */
    public boolean callChangeListener(Serializable newValue) {
        if (y != null) y.onPreferenceChange(this, newValue);
        return true;
    }

    /** Makes the row: icon, title over summary, the subclass's widget; a tap runs onClick(). */
    public View onCreateView(ViewGroup parent) {
        Context c = parent.getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(c), texts = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setMinimumHeight(pad * 4);
        texts.setOrientation(LinearLayout.VERTICAL);
        iconView = new ImageView(c);
        titleView = new TextView(c);
        summaryView = new TextView(c);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
        summaryView.setTextAppearance(android.R.style.TextAppearance_Material_Small);
        texts.addView(titleView);
        texts.addView(summaryView);
        LinearLayout.LayoutParams icon = new LinearLayout.LayoutParams(pad * 3 / 2, pad * 3 / 2);
        icon.setMarginEnd(pad * 2);
        row.addView(iconView, icon);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        View widget = onCreateWidget(c);
        if (widget != null) row.addView(widget);
        row.setOnClickListener(v -> onClick());
        view = row;
        onBindView(row);
        return row;
    }

    /** The widget at the row's end (switch ...), none by default. */
    protected View onCreateWidget(Context context) { return null; }

    protected void onBindView(View view) {
        titleView.setText(getTitle());
        CharSequence s = getSummary();
        summaryView.setText(s);
        summaryView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        if (E == null && D != 0) E = u.getDrawable(D);
        iconView.setImageDrawable(E);
        iconView.setVisibility(E == null ? View.GONE : View.VISIBLE);
    }

    protected void onClick() {}

    /** OnPreferenceChangeListener: told of the new value before the preference takes it. */
    public interface d_2 {
        void onPreferenceChange(Preference preference, Serializable newValue);
    }

    public interface SummaryProvider {
        CharSequence provideSummary(Preference preference);
    }
}
