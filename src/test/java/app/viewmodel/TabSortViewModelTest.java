/*
 * Robolectric test of how TabSortViewModel reads the tab order. With the static cache cleared and
 * no saved file, the default order is given, and a saved order that lacks tabs is replaced by that
 * default. save writes an order as a serialized ArrayList to tabsort.bin in the app's private
 * files, mode 0.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabSortViewModelTest {
    static void save(Application app, Integer... order) throws Exception {
        try (ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput("tabsort.bin", 0))) {
            out.writeObject(new ArrayList<>(Arrays.asList(order)));
        }
    }

    @Test
    public void tabOrderIsReadWithItsDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the static list keeps an order cached by an earlier test from being returned.
        TabSortViewModel.tabOrder = new ArrayList<>();
        assertEquals(Arrays.asList(0, 6, 5, 1, 2, 3, 4), new TabSortViewModel(app).getTabOrder());

        // an order that lacks tabs gives way to the default
        save(app, 1, 0);
        // The saved list 1, 0 holds two of the seven tabs, so the default order is returned
        // instead.
        assertEquals(Arrays.asList(0, 6, 5, 1, 2, 3, 4), TabSortViewModel.loadTabOrder(app));
    }
}
