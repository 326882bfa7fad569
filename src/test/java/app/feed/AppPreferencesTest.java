/*
 * Checks that the ad-free time left is measured against the saved server time rather than the
 * device clock, and that it is zero when nothing is set or the end has passed.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    static final long DAY = 86400000L;

    @Test
    public void adFreeTimeLeftIsCountedInServerTime() {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        assertEquals(0, prefs.getAdFreeRemaining());
        // the device clock runs an hour ahead of the server's
        long serverNow = System.currentTimeMillis() - 3600000L;
        prefs.saveServerTime(serverNow);
        prefs.setAdFreeTime(serverNow + 2 * DAY);
        long left = prefs.getAdFreeRemaining();
        // Accepts anything from two days down to a minute less, since some clock time passes
        // between saveServerTime and the read.
        assertTrue(left <= 2 * DAY && left > 2 * DAY - 60000L);

        prefs.setAdFreeTime(serverNow - 1);
        assertEquals(0, prefs.getAdFreeRemaining());
    }
}
