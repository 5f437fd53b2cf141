/*
 * Drives the settings screen of the account that the base class activates. It checks the account
 * fields, the parental password rules, the run-on-startup switch read by the boot broadcast, the
 * password-guarded reset, and the update check through to the install intent. Password attempts go
 * through type(), and every dialog step reads the latest AlertDialog again, because each click may
 * replace it.
 */
package com.zenvitor.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvitor.tv.R;
import com.zenvitor.tv.TestSupport;
import com.zenvitor.tv.utils.AppPrefs;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 21 to 24: account info, parental password, run on startup, reset, update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends ActivatedAppTest {

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Reads a TextView by id as a plain string, so the assertions compare text and not Spannable
     * objects.
     */
    private static String text(SettingsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the three password fields and then presses save, the same way a user would.
     */
    private static void type(SettingsActivity activity, String old, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.old_password)).setText(old);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirm);
        // Runs the main-looper work posted by the text changes before the save click reads the
        // fields.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.save_password).performClick();
    }

    /**
     * Always returns the dialog shown most recently, so a call made after a click sees the dialog
     * that the click opened.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void accountInfoShowsTheStoredAccount() {
        SettingsActivity activity = settings();
        // Every value here comes from the account stored at activation; the version is the 3.0
        // that the update check below treats as current.
        assertEquals("anna", text(activity, R.id.tv_userCode));
        assertEquals("2030/01/01", text(activity, R.id.tv_expireDate));
        assertEquals("2026/01/01", text(activity, R.id.tv_createDate));
        assertEquals("no", text(activity, R.id.tv_isTrial));
        assertEquals("02:00:00:00:00:00", text(activity, R.id.tv_macAddress));
        assertEquals("3.0", text(activity, R.id.tv_version));
    }

    @Test
    public void theParentalPasswordChangesOnlyWithTheOldOneAndTwoEqualNewOnesOfFiveCharacters() {
        // The old password that the first field must match, seeded before the screen is built.
        AppPrefs.editor.putString("user_password", "11111").commit();
        SettingsActivity activity = settings();
        // The cases are ordered and matched to the messages by index: a wrong old password with a
        // valid new one, an empty new one, four characters, and two different entries. So the old
        // password is checked before the new one.
        String[][] refused = {{"22222", "33333", "33333"}, {"11111", "", ""}, {"11111", "3333", "3333"}, {"11111", "33333", "33334"}};
        int[] messages = {R.string.wrong_old_password, R.string.pass_not_empty, R.string.pass_only_5_digits, R.string.pass_must_be_same};
        for (int i = 0; i < refused.length; i++) {
            type(activity, refused[i][0], refused[i][1], refused[i][2]);
            assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            // Every refused attempt must leave the stored password as it was.
            assertEquals("11111", AppPrefs.prefs.getString("user_password", ""));
        }
        type(activity, "11111", "33333", "33333");
        assertEquals(activity.getString(R.string.password_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("33333", AppPrefs.prefs.getString("user_password", ""));
    }

    @Test
    public void runOnStartupDecidesWhetherBootStartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity activity = settings();
        // Drains the activities that activation started, so the read after the boot broadcast sees
        // only what the broadcast started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what activation started
        }
        CheckBox box = activity.findViewById(R.id.runOnStart);
        // Run on startup is on by default.
        assertTrue(box.isChecked());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Advances the main looper clock by four seconds, so any start the boot receiver posted
        // with a delay has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), started.getComponent().getClassName());

        box.performClick();
        // One click unchecks the box and writes false at once, so the next boot starts nothing.
        assertTrue(!AppPrefs.prefs.getBoolean("runOnStartUp", true));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void resetAsksThePasswordThenClearsEverythingAndReturnsToTheSplashScreen() {
        AppPrefs.editor.putString("user_password", "11111").commit();
        SettingsActivity activity = settings();
        // Reset first asks for the parental password in a dialog; a wrong one gives a toast and
        // leaves the data in place, as the live_table count of 5 shows.
        activity.findViewById(R.id.reset_btn).performClick();
        ((EditText) dialog().findViewById(R.id.password)).setText("99999");
        dialog().findViewById(R.id.enter_password).performClick();
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertEquals(5, SplashScreenTest.rows("live_table"));

        // Runs pending main-looper work before the second attempt, so the dialog read next is the
        // one the new click opens.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.reset_btn).performClick();
        ((EditText) dialog().findViewById(R.id.password)).setText("11111");
        dialog().findViewById(R.id.enter_password).performClick();
        // The right password only opens a confirmation with reset_text; nothing is cleared until
        // yes is pressed.
        assertEquals(activity.getString(R.string.reset_text), ((TextView) dialog().findViewById(R.id.dialog_text)).getText().toString());
        dialog().findViewById(R.id.yes_button).performClick();
        // The table name is the assertion message, so a failure names the table that kept rows.
        for (String table : new String[]{"live_table", "liveCat_table", "vod_table", "vodCat_table", "series_table", "seriesCat_table", "item_settings_table"}) {
            assertEquals(table, 0, SplashScreenTest.rows(table));
        }
        assertEquals("", AppPrefs.prefs.getString("username", ""));
        assertEquals("", AppPrefs.prefs.getString("user_password", ""));
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateCheckTellsTheCurrentVersionOrDownloadsTheNewOne() throws Exception {
        TestSupport.useDeviceStorageLayout();
        SettingsActivity activity = settings();
        // The panel reports the same version the app shows, so the check only toasts and opens no
        // dialog.
        panel.setAppVersion("3.0");
        activity.findViewById(R.id.update_btn).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have the latest version"));

        panel.setAppVersion("4.0");
        // Lets the first check finish on the main looper before the second click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.update_btn).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        dialog().findViewById(R.id.yes_button).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        long id;
        // The download manager holds only the request enqueued by yes, so the first row carries
        // its id.
        try (android.database.Cursor cursor = manager.query(new DownloadManager.Query())) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        assertEquals("http://panel.example:38000/apk/update.apk", shadowOf(request).getUri().toString());
        // Marks the download done and sends the completion broadcast; after idling, the app must
        // start a VIEW intent whose data goes through the app's provider authority.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.zenvitor.tv.provider", view.getData().getAuthority());
    }
}
