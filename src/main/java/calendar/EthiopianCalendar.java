package calendar;

/** Gregorian to Ethiopian dates, through the Julian day number. */
public final class EthiopianCalendar {
    /** Julian day number of 1 Meskerem of year 0, Amete Mihret. */
    static final long EPOCH = 1723856;

    /**
     * Returns {year, month 1..13, day, era}: twelve months of 30 days, then Pagume of 5 days, or 6
     * in a year before a Gregorian leap year (year % 4 == 3). Era 1 counts from the incarnation
     * (Amete Mihret); earlier dates get era 0 and the year of the world (Amete Alem, 5500 more).
     */
    public static double[] convert(int year, int month, int day) {
        int a = (14 - month) / 12, y = year + 4800 - a, m = month + 12 * a - 3;
        long jdn = day + (153 * m + 2) / 5 + 365L * y + y / 4 - y / 100 + y / 400 - 32045;
        long days = jdn - EPOCH;
        // Four-year cycles of 1461 days; the cycle's last year holds the sixth day of Pagume.
        long cycle = Math.floorDiv(days, 1461), rest = Math.floorMod(days, 1461);
        long yearInCycle = Math.min(rest / 365, 3), dayOfYear = rest - 365 * yearInCycle;
        long ethYear = 4 * cycle + yearInCycle;
        return new double[]{ethYear > 0 ? ethYear : ethYear + 5500, dayOfYear / 30 + 1, dayOfYear % 30 + 1, ethYear > 0 ? 1 : 0};
    }
}
