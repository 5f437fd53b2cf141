package com.zenvitor.tv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.zenvitor.tv.database.AppDatabase;

import java.lang.reflect.Field;

/** Shared by the tests: waiting for the app's background work, and a fresh database per test. */
public final class TestSupport {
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
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds (work on io threads posts back to it). */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next value that the LiveData takes after this call. */
    public static <T> T next(LiveData<T> liveData, Runnable load) {
        Object[] box = {null};
        boolean[] seen = {false};
        androidx.lifecycle.Observer<T> observer = value -> {
            box[0] = value;
            seen[0] = true;
        };
        shadowOf(Looper.getMainLooper()).idle();
        liveData.observeForever(observer);
        seen[0] = false;
        load.run();
        waitFor(() -> seen[0]);
        liveData.removeObserver(observer);
        @SuppressWarnings("unchecked") T value = (T) box[0];
        return value;
    }

    /**
     * As on a device, the public Downloads folder lies in the external storage folder (Robolectric keeps
     * them apart), which FileProvider's external-path reads.
     */
    public static void useDeviceStorageLayout() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    /** Closes the app's database singleton so that the next test opens its own. */
    public static void resetDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) {
            database.close();
            field.set(null, null);
        }
    }
}
