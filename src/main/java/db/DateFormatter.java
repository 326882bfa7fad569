package db;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Display text of a bookmark's date, given as the server writes it ("yyyy-MM-dd", a time may follow). */
public final class DateFormatter {
    public static String format(String date) {
        if (date == null) {
            return "";
        }
        try {
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // any other form is shown as it is
            return date;
        }
    }
}
