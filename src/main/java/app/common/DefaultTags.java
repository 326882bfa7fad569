package app.common;

/** The app's fixed tables: the tags a new database starts with, and the font scales of the settings. */
public final class DefaultTags {
    public static final String[] TAGS = {"addis", "agriculture", "athletics", "banking", "business", "coffee",
            "community", "construction", "culture", "currency", "cycling", "economy", "education", "energy",
            "environment", "film", "football", "health", "history", "holiday", "internet", "league", "mobile",
            "music", "politics", "science", "startups", "technology", "tourism", "transport", "travel", "weather"};

    /** Indexed by the FontScale preference (default 2, the system size). */
    public static final float[] FONT_SCALES = {0.8f, 0.9f, 1.0f, 1.15f, 1.3f};

    /** Least time between two notifications for one tag, in ms, by its priority 0..7 (hours 168 .. 1). */
    public static final long[] notifyIntervals = {604800000L, 259200000L, 172800000L, 86400000L, 43200000L,
            21600000L, 10800000L, 3600000L};
}
