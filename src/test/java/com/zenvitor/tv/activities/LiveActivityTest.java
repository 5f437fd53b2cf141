/*
 * Drives LiveActivity under Robolectric against PanelStub. Results are judged by the stream paths
 * the stub is asked for, the views, the stored prefs, toasts and the database rows. A mark into
 * the stub's request log separates the current step's requests from earlier ones: live() resets it
 * and assertPlays advances it. Keys are sent through dispatchKeyEvent, list actions go through the
 * ListViews' own listeners, and dialogs are reached as the latest AlertDialog. Settings made in
 * one activity are checked by building a fresh one that must read them back from storage.
 */
package com.zenvitor.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zenvitor.tv.R;
import com.zenvitor.tv.TestSupport;
import com.zenvitor.tv.model.LiveCategory;
import com.zenvitor.tv.utils.AppPrefs;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 14: live TV, its keys, channel and category settings, the parental password, search. */
@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest extends ActivatedAppTest {
    /**
     * Index into panel.requests. Requests before it belong to earlier steps and are ignored by
     * assertPlays.
     */
    private int mark;

    private LiveActivity live() {
        // Taken before the activity starts, so its first stream request falls after the mark.
        mark = panel.requests.size();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // Waits until the channel list has rows and firstLoad has cleared. Otherwise waitFor's
        // timeout fails the test.
        TestSupport.waitFor(() -> activity.channelAdapter.getCount() > 0 && !activity.firstLoad);
        return activity;
    }

    /** Waits for the stub to be asked for the stream since the last call. */
    private void assertPlays(String path) {
        // Copied to a local so the lambda reads a fixed start. The mark only moves once the path
        // is seen, so asserting the same path twice needs two separate requests.
        int from = mark;
        TestSupport.waitFor(() -> panel.requests.subList(from, panel.requests.size()).contains(path));
        mark = panel.requests.size();
    }

    private static long channelIds(String aggregate) {
        // Raw SQL through the app's own database singleton. The aggregate name is spliced into the
        // query, so only fixed names such as MIN and MAX are passed.
        try (android.database.Cursor cursor = com.zenvitor.tv.database.AppDatabase.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .query("SELECT " + aggregate + "(id) FROM live_table", null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static void key(LiveActivity activity, int code) {
        // Sends both halves of the key, as a remote does, so handlers listening to either one see
        // it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private static List<String> names(LiveActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.channelAdapter.getCount(); i++) {
            names.add(activity.channelAdapter.getChannelAt(i).getName());
        }
        return names;
    }

    private static void longPress(ListView list, int position) {
        // Calls the long-click listener directly with a null view, passing the position as the id
        // too.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    private static void click(ListView list, int position) {
        list.performItemClick(null, position, position);
    }

    private static void enterPassword(String password) {
        // Acts on whichever AlertDialog opened last, so this must follow the action that shows it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.enter_password).performClick();
    }

    private static void createPassword(String password, String confirm) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        ((EditText) dialog.findViewById(R.id.confirm_password)).setText(confirm);
        dialog.findViewById(R.id.save_password).performClick();
    }

    @Test
    public void favoriteFirstThenTheSavedCategoryPlaysWithItsBanner() {
        LiveActivity activity = live();
        LiveCategory first = activity.packageAdapter.getCategoryAt(0);
        // The Favorite entry sits at position 0 with id -1, ahead of the panel's categories, so
        // real categories start at position 1.
        assertEquals("Favorite", first.getCategoryName());
        assertEquals("-1", first.getCategoryId());
        assertEquals("News", activity.packageAdapter.getCategoryAt(1).getCategoryName());
        assertEquals(List.of("World News", "City News"), names(activity));
        assertPlays("/live/anna/secret1/101.ts");
        // The shown number is the position plus one, padded to three digits, so position 0 reads
        // 001.
        assertEquals("001", activity.mChannelNumber.getText().toString());
        assertEquals("World News", activity.mChannelName.getText().toString());
        assertEquals("News", activity.mChannelGroup.getText().toString());
        // The programme guide arrives through its own request, so it is waited for rather than
        // read at once.
        TestSupport.waitFor(() -> "Morning Report".equals(activity.epgTitle.getText().toString()));
        assertEquals("The news of the morning.", activity.epgDescription.getText().toString());
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        // Both times are formatted in the JVM's default zone and lie one hour apart. The check
        // therefore holds whatever zone the run uses.
        assertEquals(hours.format(new Date(1767258000000L)), activity.epgStart.getText().toString());
        assertEquals(hours.format(new Date(1767261600000L)), activity.epgEnd.getText().toString());

        // commit() writes synchronously before the next activity reads it. Package position 2 is
        // Sport (0 Favorite, 1 News), and its channel at position 1 plays stream 202.
        AppPrefs.editor.putInt("selectedPackagePosition", 2).putInt("selectedChannelPosition", 1).commit();
        LiveActivity again = live();
        assertPlays("/live/anna/secret1/202.ts");
        assertEquals("Sport", again.mChannelGroup.getText().toString());
    }

    @Test
    public void keysShowTheMenuZapWithWrapAroundPickByNumberAndLeave() {
        LiveActivity activity = live();
        assertPlays("/live/anna/secret1/101.ts");
        assertEquals(View.GONE, activity.menuLayout.getVisibility());
        // The centre key opens the menu, and BACK closes it without leaving the screen.
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, activity.menuLayout.getVisibility());
        key(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, activity.menuLayout.getVisibility());
        assertTrue(!activity.isFinishing());

        // With two channels, DOWN from 0 goes to 1 and UP returns to 0. UP from 0 then wraps to
        // the last channel, 1, so the streams alternate 102, 101, 102, 101.
        int[] keys = {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP};
        String[] channels = {"City News", "World News", "City News", "World News"};
        for (int i = 0; i < keys.length; i++) {
            key(activity, keys[i]);
            assertEquals(channels[i], activity.mChannelName.getText().toString());
            assertPlays(i % 2 == 0 ? "/live/anna/secret1/102.ts" : "/live/anna/secret1/101.ts");
        }

        // A digit picks the channel at that number minus one: 2 selects City News at position 1.
        key(activity, KeyEvent.KEYCODE_2);
        assertEquals("2", activity.search_key.getText().toString());
        assertPlays("/live/anna/secret1/102.ts");
        assertEquals("City News", activity.mChannelName.getText().toString());
        assertEquals(View.GONE, activity.search_key.getVisibility());
        // 9 lies past the two channels, so a message appears instead of a change of channel.
        key(activity, KeyEvent.KEYCODE_9);
        assertEquals("No exist data", activity.search_key.getText().toString());
        // the number past the list is dropped, so the next digit starts a new one
        key(activity, KeyEvent.KEYCODE_1);
        assertEquals("1", activity.search_key.getText().toString());
        assertPlays("/live/anna/secret1/101.ts");
        // 0 is no channel: the number is dropped and the selection kept
        key(activity, KeyEvent.KEYCODE_0);
        TestSupport.waitFor(() -> activity.search_key.getVisibility() == View.GONE);
        // Position 0 stays stored, from the 1 typed before.
        assertEquals(0, AppPrefs.prefs.getInt("selectedChannelPosition", 0));

        // With the menu already closed, BACK leaves the activity.
        key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChannelPlaysAgainAfterStopAndATypedNumberDoesNothingAfterClose() {
        // Set here because live() is not used, so that the first 101 request falls after the mark.
        mark = panel.requests.size();
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class).setup();
        LiveActivity activity = controller.get();
        assertPlays("/live/anna/secret1/101.ts");
        // A full pause, stop, restart and resume cycle must request the stream again, which shows
        // up as a second 101.
        controller.pause().stop().restart().resume();
        assertPlays("/live/anna/secret1/101.ts");

        // Starts a pending number, and the activity is destroyed before it is acted on.
        key(activity, KeyEvent.KEYCODE_2);
        controller.pause().stop().destroy();
        // Ten seconds of looper time lets any delayed number handling come due after the destroy.
        // The selection must still read 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(0, AppPrefs.prefs.getInt("selectedChannelPosition", 0));
    }

    @Test
    public void channelFavouriteAndLockAreKeptAcrossARefresh() {
        LiveActivity activity = live();
        longPress(activity.channelsRV, 1);
        // The button offers adding because City News is not yet a favourite.
        assertEquals(activity.getString(R.string.add_fav), activity.favoriteButton.getText().toString());
        activity.favoriteButton.performClick();
        // Position 0 is the Favorite category, which now lists only City News.
        click(activity.packagesRV, 0);
        TestSupport.waitFor(() -> names(activity).equals(List.of("City News")));

        // a lock needs the parental password, which is created first
        longPress(activity.channelsRV, 0);
        // With no parental password stored, the lock button opens the create dialog instead of
        // locking.
        activity.lockButton.performClick();
        createPassword("12345", "12345");
        assertEquals("12345", AppPrefs.prefs.getString("user_password", ""));
        // A password now exists, so the same button locks the channel.
        activity.lockButton.performClick();
        assertTrue(activity.channelAdapter.getChannelAt(0).isLocked());

        // a locked channel asks for the password before it plays
        mark = panel.requests.size();
        click(activity.channelsRV, 0);
        // A wrong password gives a toast and does not play the channel.
        enterPassword("00000");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        click(activity.channelsRV, 0);
        enterPassword("12345");
        assertPlays("/live/anna/secret1/102.ts");

        // the refresh replaces every channel row (new row ids) with the fetched channels, merged with the settings
        long lastId = channelIds("MAX");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.refreshStreams(0L);
        // Once the refresh has replaced every row, all new ids exceed the old maximum. The minimum
        // rising past lastId marks the end.
        TestSupport.waitFor(() -> channelIds("MIN") > lastId);
        LiveActivity after = live();
        click(after.packagesRV, 0);
        TestSupport.waitFor(() -> names(after).equals(List.of("City News")));
        // Both flags come back from the settings table after the refresh, not from the fetched
        // channels.
        assertTrue(after.channelAdapter.getChannelAt(0).isFavorite() && after.channelAdapter.getChannelAt(0).isLocked());
    }

    @Test
    public void categoryLockAndOrderAreKept() {
        // Stored directly, so locking the category asks for no password creation.
        AppPrefs.editor.putString("user_password", "54321").commit();
        LiveActivity activity = live();
        // Position 3 is Kids. Moving it up swaps it with Sport at position 2.
        longPress(activity.packagesRV, 3);
        activity.moveUpButton.performClick();
        assertEquals("Kids", activity.packageAdapter.getCategoryAt(2).getCategoryName());
        // Closed before the next long press opens it again.
        activity.categorySettingsPopup.dismiss();
        longPress(activity.packagesRV, 2);
        activity.categoryLockButton.performClick();
        // The category's lock shows through isSelected().
        assertTrue(activity.packageAdapter.getCategoryAt(2).isSelected());

        // A fresh activity must read the new order and the lock back from storage.
        LiveActivity again = live();
        assertEquals("Kids", again.packageAdapter.getCategoryAt(2).getCategoryName());
        assertEquals("Sport", again.packageAdapter.getCategoryAt(3).getCategoryName());
        assertTrue(again.packageAdapter.getCategoryAt(2).isSelected());
        // The locked category asks for the password before its channels show.
        click(again.packagesRV, 2);
        enterPassword("54321");
        TestSupport.waitFor(() -> names(again).equals(List.of("Cartoon Time")));
    }

    @Test
    public void theParentalPasswordIsCreatedOnlyFromTwoEqualEntriesOfFiveCharacters() {
        LiveActivity activity = live();
        longPress(activity.channelsRV, 0);
        activity.lockButton.performClick();
        // Each case shows its own message and leaves nothing stored: empty entries, four
        // characters, and two different entries.
        String[][] refused = {{"", ""}, {"1234", "1234"}, {"12345", "12346"}};
        int[] messages = {R.string.pass_not_empty, R.string.pass_only_5_digits, R.string.pass_must_be_same};
        for (int i = 0; i < refused.length; i++) {
            createPassword(refused[i][0], refused[i][1]);
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            assertEquals("", AppPrefs.prefs.getString("user_password", ""));
        }
        createPassword("24680", "24680");
        assertEquals(activity.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("24680", AppPrefs.prefs.getString("user_password", ""));
    }

    @Test
    public void searchByNameAndPlayTheResult() {
        LiveActivity activity = live();
        key(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        activity.onSearchButtonClick();
        // Not submitted, so the results must follow from the typed text alone.
        activity.channelSearchView.setQuery("Tennis", false);
        TestSupport.waitFor(() -> activity.searchAdapter.getCount() == 1);
        // Reset after the search, so only the click's request counts.
        mark = panel.requests.size();
        // The result list lives in the search view's window and is reached through its root.
        ListView results = activity.channelSearchView.getRootView().findViewById(R.id.search_rv_channels);
        results.performItemClick(null, 0, 0);
        assertPlays("/live/anna/secret1/202.ts");
        // Playing a result also switches the channel list to that channel's category, which is
        // Sport.
        TestSupport.waitFor(() -> names(activity).equals(List.of("Football One", "Tennis Live")));
    }
}
