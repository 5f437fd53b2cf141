/*
 * Runs the app headless under Robolectric and reports every screen it reaches. run starts the
 * panel and the launcher activity, lets time pass with settle, and then opens each activity that
 * was started, in turn; show prints the visible texts through texts and writes a numbered
 * screenshot for each screen.
 */
package com.zenvitor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvitor.stub.PanelStub;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, under Robolectric (the only way it runs here): the panel
 * stand-in, then QuickPlayerApp and the manifest's launcher activity, left to go on by themselves.
 * It prints what each screen shows and saves a screenshot of it to target/screens/. With
 * -Dstart.user and -Dstart.password it types them into the activation form and presses Activate,
 * as a user would. Run by the README's start command; it is not a test and checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void run() throws Exception {
        // Retrofit answers on the main thread when it finds Android's VM; this JVM is not one.
        com.zenvitor.tv.TestSupport.deliverRetrofitCallbacksOnMainThread();
        PanelStub.start();
        // The launcher intent comes from the manifest, and its class is loaded by name, so this
        // code names no activity class directly.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        settle(8);
        show(screen);
        // An empty start.user skips the form and leaves the launcher screen as it is.
        String user = System.getProperty("start.user", "");
        if (!user.isEmpty()) {
            ((EditText) screen.findViewById(com.zenvitor.tv.R.id.username_editText)).setText(user);
            ((EditText) screen.findViewById(com.zenvitor.tv.R.id.password_editText)).setText(System.getProperty("start.password", ""));
            screen.findViewById(com.zenvitor.tv.R.id.activate_btn).performClick();
            settle(8);
            show(screen);
        }
        Intent next;
        // Each started activity is taken off the application's queue, built and shown; those it
        // starts join the queue in turn, so the loop ends when a screen starts nothing new.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Activity following = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            settle(8);
            show(following);
        }
    }

    /** Lets the app's clock and its background work run for a while. */
    private static void settle(int seconds) throws InterruptedException {
        // Ten steps a second: settle(8) advances the main looper 80 times by 100 ms, 8 s of app
        // time, and sleeps 20 ms a step, about 1.6 s of real time for threads outside the looper.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Counts screenshots across show calls, so the files are numbered in the order the screens
     * were shown.
     */
    private static int shots;

    private static void show(Activity activity) throws Exception {
        System.out.println("=== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        texts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // A decor view not yet laid out has zero size and can't back a bitmap, so it gets no
        // screenshot; its texts are still printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screenshot: " + png + ")");
        }
    }

    private static void texts(View view) {
        // Returning here skips the whole subtree of a hidden or gone view, not just the view
        // itself.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                // Line breaks are flattened so each view prints on one line; an empty field prints
                // its hint in brackets instead.
                System.out.println("  " + text.toString().replace('\n', ' '));
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
