/*
 * Checks both live TV screens against the local server. The checks cover the category and channel
 * lists, which channel a click plays, the refresh button, a deep link that plays a named channel,
 * and the no-connection alert. `open` prepares the server state and waits for the first channels.
 * `names` flattens both lists into one comparable string. `click` fires a list item and drains the
 * main looper. `assertPlayed` reads the next started intent and checks it targets
 * `VodPlayerActivity` with the expected url and name.
 */
package com.mk.dev.samproplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    /**
     * Every channel in the server data plays this url, so the name is what tells channels apart.
     */
    static final String CLIP = "http://127.0.0.1:8089/files/clip.mp4";

    /**
     * Returns once the first category's channels have arrived.
     */
    static <T extends LiveTVActivity> T open(Class<T> screen, Intent intent) {
        TestSupport.prepare(true);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestSupport.waitFor(() -> !activity.channels.isEmpty());
        return activity;
    }

    /**
     * Format is categories, a bar, then channels, e.g. "News,Sport|News One,News Two".
     */
    static String names(LiveTVActivity a) {
        return a.categories.stream().map(c -> c.getName()).collect(Collectors.joining(",")) + "|"
                + a.channels.stream().map(c -> c.getName()).collect(Collectors.joining(","));
    }

    /**
     * The item is clicked with no view and its position used as the id; idling runs the work the
     * click posts.
     */
    static void click(LiveTVActivity a, int list, int position) {
        ((ListView) a.findViewById(list)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertPlayed(LiveTVActivity a, String url, String name) {
        // Each call consumes one started intent, so consecutive checks see consecutive starts.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("url"));
        assertEquals(name, i.getStringExtra("name"));
    }

    @Test
    public void liveTvListsCategoriesAndPlaysClickedChannel() {
        LiveTVActivity a = open(LiveTVActivity.class, new Intent());
        assertEquals("News,Sport|News One,News Two", names(a));
        click(a, R.id.cat_list, 1);
        TestSupport.waitFor(() -> names(a).endsWith("|Sport One,Sport Two"));
        click(a, R.id.ch_list, 1);
        assertPlayed(a, CLIP, "Sport Two");
        // The adapter marks the clicked row, index 1.
        assertEquals(1, a.adapter.selectedPosition);

        // Clearing the channels first makes the wait meaningful: only a reload can refill them.
        a.channels.clear();
        a.findViewById(R.id.btn_refresh).performClick();
        // Refresh reloads the current category, Sport, not the first.
        TestSupport.waitFor(() -> names(a).endsWith("|Sport One,Sport Two"));
    }

    @Test
    public void liveTvwListsCategoriesAndPlaysClickedChannel() {
        LiveTVWActivity a = open(LiveTVWActivity.class, new Intent());
        assertEquals("World,Kids TV|World One,World Two", names(a));
        click(a, R.id.cat_list, 1);
        TestSupport.waitFor(() -> names(a).endsWith("|Cartoons,Toons"));
        click(a, R.id.ch_list, 0);
        assertPlayed(a, CLIP, "Cartoons");

        a.channels.clear();
        a.findViewById(R.id.btn_refresh).performClick();
        // After refresh the Kids TV channels are shown again and the categories are unchanged.
        TestSupport.waitFor(() -> names(a).equals("World,Kids TV|Cartoons,Toons"));
    }

    @Test
    public void deepLinkPlaysNamedChannel() {
        // Deep link extras: category "2", channel "404" and "intent" set to true.
        LiveTVActivity a = open(LiveTVActivity.class,
                new Intent().putExtra("catId", "2").putExtra("chId", "404").putExtra("intent", true));
        assertEquals("News,Sport|Sport One,Sport Two", names(a));
        // Drains pending main-thread work so the channel's start has happened before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertPlayed(a, CLIP, "Sport Two");
        // Sport Two sits at index 1 in category "2".
        assertEquals(1, a.selectedPosition);
    }

    @Test
    public void noConnectionShowsClosableAlert() {
        TestSupport.prepare(true);
        // Removing the active network makes the screens take their no-connection path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        for (Class<? extends LiveTVActivity> screen : java.util.List.of(LiveTVActivity.class, LiveTVWActivity.class)) {
            LiveTVActivity a = Robolectric.buildActivity(screen).setup().get();
            assertTrue(a.dialog.isShowing());
            assertEquals(a.getString(R.string.no_connection), StartFlowTest.alertText());
            a.dialog.findViewById(R.id.btn_cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(a.dialog.isShowing());
            // Without a network no channels are loaded, even after the alert closes.
            assertTrue(a.channels.isEmpty());
        }
    }
}
