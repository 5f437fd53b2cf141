/*
 * Lets tests drive the app end to end under Robolectric. Background work posts its results back to
 * the shadowed main looper, so the helpers run that looper repeatedly, with short real sleeps
 * between, until a condition or value appears, and give up after ten seconds. Process-wide state
 * that would otherwise leak between tests is set or cleared through system properties and
 * reflection: Retrofit's platform, FileProvider's root cache and the database singleton.
 */
package com.zenvitor.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.zenvitor.tv.database.AppDatabase;

import java.lang.reflect.Field;

/** Shared by the tests: waiting for the app's background work, and a fresh database per test. */
public final class TestSupport {
    /**
     * The app's OkHttp logging interceptor writes every request and body to logcat on a device; on the
     * test JVM it goes to java.util.logging, which is kept to warnings here (held, so the level stays).
     */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient");

    static {
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
    }

    private TestSupport() {
    }

    /**
     * Retrofit delivers its callbacks on Android's main thread when it finds itself on Dalvik; the
     * test JVM is not, so its platform is chosen here as on a device (before its first use).
     */
    public static void deliverRetrofitCallbacksOnMainThread() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initialising the class runs its static setup while the property still names Dalvik.
            // A class that was initialised earlier keeps its first choice, so this must run before
            // any Retrofit use.
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } finally {
            // Restored in finally, so the rest of the JVM sees the real VM name even if loading
            // throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The panel stand-in, started once and set back to its data file's state (online, version, statuses). */
    public static com.zenvitor.stub.PanelStub panel() throws Exception {
        // Comes before the stub starts serving. A repeat call only toggles the property, because
        // the class is then already initialised.
        deliverRetrofitCallbacksOnMainThread();
        com.zenvitor.stub.PanelStub panel = com.zenvitor.stub.PanelStub.start();
        panel.setOnline(true);
        panel.setAppVersion("3.5");
        panel.setStatus("anna", "Active");
        return panel;
    }

    /** Activates an account through the splash screen, as a user does, and waits until it opens home. */
    public static void activate(String username, String password) {
        com.zenvitor.tv.activities.SplashScreen screen = org.robolectric.Robolectric
                .buildActivity(com.zenvitor.tv.activities.SplashScreen.class).setup().get();
        ((android.widget.EditText) screen.findViewById(com.zenvitor.tv.R.id.username_editText)).setText(username);
        ((android.widget.EditText) screen.findViewById(com.zenvitor.tv.R.id.password_editText)).setText(password);
        screen.findViewById(com.zenvitor.tv.R.id.activate_btn).performClick();
        // The splash screen finishing counts as success. An activation that leaves it open ends in
        // waitFor's timeout.
        waitFor(screen::isFinishing);
    }

    /** Runs the main looper until the condition holds (work on io threads posts back to it). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        // Ten-second wall-clock limit, checked after the condition. A condition that becomes true
        // on the last round still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // the app's clock moves on too, so that its delayed work comes due
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // A short real pause gives io threads time to post their results before the next
                // looper run.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next value that the LiveData takes after this call. */
    public static <T> T next(LiveData<T> liveData, Runnable load) {
        // One-element arrays, because the lambda may only capture effectively final locals yet has
        // to write results.
        Object[] box = {null};
        boolean[] seen = {false};
        androidx.lifecycle.Observer<T> observer = value -> {
            box[0] = value;
            seen[0] = true;
        };
        // Runs posts that are already queued, so a value posted before this call is set before
        // observing begins.
        shadowOf(Looper.getMainLooper()).idle();
        liveData.observeForever(observer);
        // observeForever hands over any current value at once. Clearing the flag here means only a
        // value set after load.run() counts.
        seen[0] = false;
        load.run();
        waitFor(() -> seen[0]);
        // Detached so that later emissions no longer write into this call's arrays.
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /**
     * As on a device, the public Downloads folder lies in the external storage folder (Robolectric keeps
     * them apart), which FileProvider's external-path reads. FileProvider keeps the roots of an
     * earlier test in a static cache; each test has its own folders.
     */
    public static void useDeviceStorageLayout() throws Exception {
        // Points external storage at the Downloads folder's parent, so Downloads lies inside it as
        // it does on a device.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static. Clearing it makes FileProvider rebuild its roots from this
        // test's folders.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Closes the app's database singleton so that the next test opens its own. */
    public static void resetDatabase() throws Exception {
        // answers still on their way (a refresh started by the test) land before the database closes
        for (int i = 0; i < 20; i++) {
            // Each round runs the looper and then sleeps 25 ms. Twenty rounds allow about half a
            // second of real time for late replies.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The singleton field is private, so it is read and cleared through reflection.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) {
            database.close();
            // Cleared after close, so no closed instance is left for the next test to receive.
            field.set(null, null);
        }
    }
}
