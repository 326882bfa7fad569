package utils;

/** The news time formatting of db.TimeFormatter, under the name the trending rows use. */
public final class TimeUtils extends db.TimeFormatter {
}
