package db;

/** Amharic names of the Ethiopian calendar, for the calendar widget. */
public final class CalendarNames {
    public static final String[] months = {"መስከረም", "ጥቅምት", "ኅዳር", "ታኅሣሥ", "ጥር", "የካቲት", "መጋቢት",
            "ሚያዝያ", "ግንቦት", "ሰኔ", "ሐምሌ", "ነሐሴ", "ጳጉሜን"};

    /** Sunday first, as Calendar.DAY_OF_WEEK counts. */
    public static final String[] weekdays = {"እሑድ", "ሰኞ", "ማክሰኞ", "ረቡዕ", "ሐሙስ", "ዓርብ", "ቅዳሜ"};
}
