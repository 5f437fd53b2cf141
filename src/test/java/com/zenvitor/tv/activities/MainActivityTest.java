/*
 * Drives the home screen under Robolectric with the account that the base class activates on the
 * panel. The tests check that the movie and series rows, the scrolling message and a movie info
 * request all reflect the panel catalogue, and that focusing the side menu slides its pane open
 * with an expiry label. They also check that each menu entry starts its screen, that a refresh
 * either rewrites the tables or falls back to the splash screen, and that back asks before
 * closing. Started activities are read from the shadow queue, and each read consumes one intent,
 * so every check reads only what its own click started.
 */
package com.zenvitor.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvitor.tv.R;
import com.zenvitor.tv.TestSupport;
import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 6 to 8: the home rows, the side menu, the periodic refresh and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ActivatedAppTest {

    /**
     * Builds a fresh home activity for each test and waits until both row adapters are set,
     * because they can still be null when setup returns.
     */
    private static MainActivity home() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.mLatestMoviesRV.getAdapter() != null && activity.mLatestSeriesRV.getAdapter() != null);
        return activity;
    }

    /**
     * Robolectric runs no real layout pass, so the list is measured and laid out at a fixed 1280
     * by 400 first; otherwise findViewHolderForAdapterPosition returns null for the position and
     * reading itemView throws.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsMarqueeAndBackdropComeFromTheCatalogueAndAClickOpensTheDetails() {
        // Only requests sent after this count belong to the activity built here, so the wait below
        // looks at the sublist from this mark onward.
        int before = panel.requests.size();
        MainActivity activity = home();
        // Three movies and two series, the same counts that activation writes into vod_table and
        // series_table.
        assertEquals(3, activity.mLatestMoviesRV.getAdapter().getItemCount());
        assertEquals(2, activity.mLatestSeriesRV.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.messageLinearLayout.getVisibility());
        assertEquals("Welcome to Zenvitor TV", activity.messagesTxtView.getText().toString());
        // A TextView marquee only scrolls while the view is selected, so the selected state is
        // what makes the message move.
        assertTrue(activity.messagesTxtView.isSelected());
        // Waits for a movie info call for id 503, the same id that the first movie tile later
        // passes to its details screen.
        TestSupport.waitFor(() -> panel.requests.subList(before, panel.requests.size()).stream()
                .anyMatch(r -> r.contains("action=get_vod_info") && r.contains("vod_id=503")));

        // The click goes through the laid-out item view, as a remote press would, and starts the
        // details activity with the item id in the "id" extra.
        item(activity.mLatestMoviesRV, 0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("503", details.getStringExtra("id"));
        item(activity.mLatestSeriesRV, 0).performClick();
        details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("602", details.getStringExtra("id"));
    }

    @Test
    public void menuFocusOpensThePaneWithTheExpiryLabel() {
        // Each case holds the stored date text, the stored epoch seconds and the expected label.
        // The second case lies three days and one minute ahead, so it reads "3 days". An empty
        // number with "Forever" reads "Unlimited".
        String[][] cases = {{"2030/01/01", "1893456000", "Expire in:\n 2030/01/01"},
                {"soon", String.valueOf(System.currentTimeMillis() / 1000 + 3 * 86400 + 60), "Expire in:\n 3 days"},
                {"Forever", "", "Expire in:\nUnlimited"}};
        for (String[] c : cases) {
            // Committed before the activity is built, so the menu reads these values when it fills
            // the label.
            AppPrefs.editor.putString("exp_date", c[0]).putString("exp_date_long", c[1]).commit();
            MainActivity activity = home();
            // The label stays hidden until the pane opens, so its visibility is what the waits
            // below poll.
            assertEquals(View.GONE, MenuFragment.binding.accountValid.getVisibility());
            MenuFragment.binding.liveLayout.requestFocus();
            // the frames that a screen would draw move the pane
            TestSupport.waitFor(() -> {
                activity.slidingPane.computeScroll();
                return MenuFragment.binding.accountValid.getVisibility() == View.VISIBLE;
            });
            assertTrue(activity.slidingPane.isOpen());
            assertEquals(View.VISIBLE, MenuFragment.binding.logoImage.getVisibility());
            assertEquals(c[2], MenuFragment.binding.accountValid.getText().toString());
            // Moving focus to the movie row and clearing it from the menu is what closes the pane;
            // both steps are needed for the label to return to GONE.
            activity.mLatestMoviesRV.requestFocus();
            MenuFragment.binding.liveLayout.clearFocus();
            TestSupport.waitFor(() -> {
                activity.slidingPane.computeScroll();
                return MenuFragment.binding.accountValid.getVisibility() == View.GONE;
            });
            assertTrue(!activity.slidingPane.isOpen());
        }
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        MainActivity activity = home();
        View[] entries = {MenuFragment.binding.liveLayout, MenuFragment.binding.moviesLayout, MenuFragment.binding.seriesLayout,
                MenuFragment.binding.ondemandLayout, MenuFragment.binding.settingsLayout};
        // Pairs with the entries above by index. Live and settings carry no "id" extra, so the
        // expected null is compared with getStringExtra's null.
        String[][] expected = {{LiveActivity.class.getName(), null}, {StreamsActivity.class.getName(), "movie"},
                {StreamsActivity.class.getName(), "series"}, {StreamsActivity.class.getName(), "onDemand"}, {SettingsActivity.class.getName(), null}};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // Idles the main looper so that work the click posted runs before the started intent
            // is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i][0], started.getComponent().getClassName());
            assertEquals(expected[i][1], started.getStringExtra("id"));
        }
        // The exit entry starts no screen; it only shows the confirmation dialog.
        MenuFragment.binding.exitLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void refreshRewritesTheTablesOfAnActiveAccount() {
        MainActivity activity = home();
        // With every table emptied, the row counts awaited below can only come from this refresh.
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        // The refresh is called directly with 0L, so the test does not wait for the periodic
        // schedule.
        activity.refreshStreams(0L);
        TestSupport.waitFor(() -> SplashScreenTest.rows("vod_table") == 3 && SplashScreenTest.rows("series_table") == 2
                && SplashScreenTest.rows("live_table") == 5 && SplashScreenTest.rows("liveCat_table") == 4);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void refreshOfAnAccountNoLongerActiveReturnsToTheSplashScreen() {
        MainActivity activity = home();
        // The panel now reports this account as expired, so the next refresh sees an account that
        // is no longer active.
        panel.setStatus("anna", "Expired");
        activity.refreshStreams(0L);
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeClosing() {
        MainActivity activity = home();
        // The first back press is cancelled and must leave the activity running; the second one is
        // confirmed and must finish it.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_message), ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        ((Button) dialog.findViewById(R.id.cancel_button)).performClick();
        assertTrue(!dialog.isShowing() && !activity.isFinishing());

        activity.onBackPressed();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((Button) dialog.findViewById(R.id.yes_button)).performClick();
        assertTrue(activity.isFinishing());
    }
}
