/*
 * Drives the launch screen under Robolectric against its own panel. It checks the first-launch
 * form, activation by account and by device MAC, the messages for inactive or unknown accounts and
 * for a panel that does not answer, the straight path of a stored account, and the update
 * download. Unlike the activated tests, it starts from an empty account; each test gets a panel
 * from TestSupport and resets the database afterwards. Progress is awaited by polling, because
 * activation answers arrive off the main thread.
 */
package com.zenvitor.tv.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zenvitor.stub.PanelStub;
import com.zenvitor.tv.R;
import com.zenvitor.tv.TestSupport;
import com.zenvitor.tv.database.AppDatabase;
import com.zenvitor.tv.utils.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Jobs 1 to 5: launch, activation by account and by MAC, a second launch, the update check. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * The panel the screen talks to, set before every test; tests change its answers to pick a
     * case.
     */
    private PanelStub panel;

    @Before
    public void startPanel() throws Exception {
        panel = TestSupport.panel();
    }

    @After
    public void tearDown() throws Exception {
        // Clears the database after every test, so row counts in the next test start from zero.
        TestSupport.resetDatabase();
    }

    /**
     * Starts the screen with the package's launcher intent, as a home-screen launch would.
     */
    private static SplashScreen launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
    }

    private static void activate(SplashScreen screen, String user, String password) {
        screen.usernameEditBox.setText(user);
        screen.passwordEditBox.setText(password);
        screen.activateButton.performClick();
    }

    /**
     * Polls for the next started activity; the array holds the intent that the lambda consumed,
     * because a lambda can only capture effectively final locals.
     */
    private static Intent waitForHome(SplashScreen screen) {
        Intent[] started = {null};
        TestSupport.waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Counts the rows of one table with raw SQL; it is package-visible so the other activity tests
     * reuse it.
     */
    static int rows(String table) {
        try (android.database.Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
                .query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void firstLaunchShowsTheActivationFormWithTheMacAddress() {
        SplashScreen screen = launch();
        assertEquals(View.VISIBLE, screen.act_layout.getVisibility());
        assertEquals(View.VISIBLE, screen.usernameEditBox.getVisibility());
        // With no account stored, the form is visible and the label shows the device MAC as the
        // environment reports it.
        assertEquals("02:00:00:00:00:00", screen.macAddressTxtView.getText().toString());
    }

    @Test
    public void activeAccountIsStoredFillsTheSixTablesAndOpensHome() {
        SplashScreen screen = launch();
        // One activation stores the account fields in the preferences and fills all six tables
        // before the home screen starts.
        activate(screen, "anna", "secret1");
        Intent home = waitForHome(screen);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The splash screen finishes once home has started, so back cannot return to it.
        assertTrue(screen.isFinishing());
        assertEquals("anna", AppPrefs.prefs.getString("username", ""));
        assertEquals("no", AppPrefs.prefs.getString("is_trial", ""));
        assertEquals("2030/01/01", AppPrefs.prefs.getString("exp_date", ""));
        assertEquals(5, rows("live_table"));
        assertEquals(4, rows("liveCat_table"));
        assertEquals(3, rows("vod_table"));
        assertEquals(2, rows("vodCat_table"));
        assertEquals(2, rows("series_table"));
        assertEquals(2, rows("seriesCat_table"));
    }

    @Test
    public void inactiveAndUnknownAccountsShowTheirMessageAndTheForm() {
        // Each case holds a user, a password and the name of a string resource, resolved at run
        // time with getIdentifier. The last case is a known user with a wrong password, which must
        // read as an account that does not exist.
        String[][] cases = {{"carl", "secret3", "activate_expired"}, {"dora", "secret4", "activate_disabled"},
                {"emil", "secret5", "activate_banned"}, {"anna", "wrong", "account_notexist"}};
        for (String[] c : cases) {
            // each case from a first launch: the previous case left its account stored
            AppPrefs.editor.clear().commit();
            SplashScreen screen = launch();
            activate(screen, c[0], c[1]);
            String expected = screen.getString(screen.getResources().getIdentifier(c[2], "string", screen.getPackageName()));
            TestSupport.waitFor(() -> expected.equals(screen.messageTxtView.getText().toString()));
            assertEquals(View.VISIBLE, screen.act_layout.getVisibility());
            // A refused account starts no activity, so the queue must still be empty.
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void noAnswerFromThePanelShowsTheNotOnlineToast() throws InterruptedException {
        // With the panel silent, the account check fails and the screen shows the not_online toast
        // and keeps the form.
        panel.setOnline(false);
        SplashScreen screen = launch();
        activate(screen, "anna", "secret1");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.not_online), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.act_layout.getVisibility());

        // the account check is answered, then the panel goes offline before the lists are asked for
        panel.setOnline(true);
        ShadowToast.reset();
        AppPrefs.editor.clear().commit();
        SplashScreen late = launch();
        // Marks the request count, then waits up to ten seconds for the account check to reach the
        // panel.
        int mark = panel.requests.size();
        activate(late, "anna", "secret1");
        long end = System.currentTimeMillis() + 10_000;
        while (panel.requests.size() == mark && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // the answer is sent long before this; its callback waits for the main looper
        Thread.sleep(300);
        // Going offline here makes the list requests fail after the account check has already
        // succeeded.
        panel.setOnline(false);
        TestSupport.waitFor(() -> late.act_layout.getVisibility() == View.VISIBLE);
        // The account status from the check stays stored even though loading failed, and the same
        // not_online toast is shown.
        assertEquals("Active", AppPrefs.prefs.getString("status", ""));
        assertEquals(screen.getString(R.string.not_online), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void macActivationOfAKnownAndAnUnknownDevice() {
        SplashScreen unknown = launch();
        // Checking MAC activation hides the username field and shows the device MAC in the
        // message.
        unknown.macActivationCheckbox.setChecked(true);
        assertEquals(View.GONE, unknown.usernameEditBox.getVisibility());
        assertTrue(unknown.messageTxtView.getText().toString().contains("02:00:00:00:00:00"));
        unknown.activateButton.performClick();
        String notExist = unknown.getString(R.string.mag_notexist);
        // The default MAC is not known to the panel, so activation reports mag_notexist and keeps
        // the form.
        TestSupport.waitFor(() -> notExist.equals(unknown.messageTxtView.getText().toString()));
        assertEquals(View.VISIBLE, unknown.act_layout.getVisibility());

        // Sets the Wi-Fi MAC to one the panel maps to an account; the screen is launched again
        // afterwards, so it reads the new address.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("00:1a:79:00:00:01");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        SplashScreen known = launch();
        known.macActivationCheckbox.setChecked(true);
        known.activateButton.performClick();
        waitForHome(known);
        assertEquals("anna", AppPrefs.prefs.getString("username", ""));
        assertEquals(3, rows("vod_table"));
    }

    @Test
    public void aStoredAccountGoesStraightOn() {
        // Stored credentials skip the form entirely; the screen checks the account again and
        // overwrites the stored fields with the panel's answer.
        AppPrefs.editor.putString("username", "ben").putString("password", "secret2").commit();
        SplashScreen screen = launch();
        assertEquals(View.GONE, screen.act_layout.getVisibility());
        waitForHome(screen);
        assertEquals("Forever", AppPrefs.prefs.getString("exp_date", ""));
        assertEquals("yes", AppPrefs.prefs.getString("is_trial", ""));
    }

    @Test
    public void updateCheckOffersANewerVersionAndDownloadsIt() throws Exception {
        TestSupport.useDeviceStorageLayout();
        SplashScreen screen = launch();
        // A panel version lower than the app's counts as current, so only the toast appears.
        panel.setAppVersion("1.0");
        screen.updateButton.performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have the latest version"));

        panel.setAppVersion("4.0");
        // A higher version offers an update dialog, and pressing yes enqueues exactly one
        // download.
        screen.updateButton.performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.update_message), ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        ((Button) dialog.findViewById(R.id.yes_button)).performClick();

        DownloadManager manager = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowManager = shadowOf(manager);
        assertEquals(1, shadowManager.getRequestCount());
        long id;
        try (android.database.Cursor cursor = manager.query(new DownloadManager.Query())) {
            cursor.moveToFirst();
            id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        }
        DownloadManager.Request request = shadowManager.getRequest(id);
        assertEquals("http://panel.example:38000/apk/update.apk", shadowOf(request).getUri().toString());
        // Completing the download sends the broadcast. After idling, the app must start a VIEW
        // intent whose data is a content URI under the app's provider authority.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.zenvitor.tv.provider", view.getData().getAuthority());
    }
}
