// Stand-in for androidx.preference.PreferenceInflater under its minified name: c(parser) inflates a res/xml
// preferences file. An element names a class of androidx.preference or a full class name; each is made with its
// (Context, AttributeSet) constructor and added to the group it is nested in; the root is returned.
package k1;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public class e_2 {
    final Context context;

    public e_2(Context context, androidx.preference.e_2 manager) {
        this.context = context;
    }

    public PreferenceGroup c(XmlResourceParser parser) {
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference root = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) open.pop();
                if (type != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                Preference p = (Preference) Class.forName(name.indexOf('.') < 0 ? "androidx.preference." + name : name, true, context.getClassLoader())
                        .getConstructor(Context.class, android.util.AttributeSet.class).newInstance(context, parser);
                if (open.isEmpty()) root = p;
                else ((PreferenceGroup) open.peek()).addPreference(p);
                open.push(p);
            }
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription() + ": " + e, e);
        }
        return (PreferenceGroup) root;
    }
}
