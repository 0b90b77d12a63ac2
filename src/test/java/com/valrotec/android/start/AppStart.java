/*
 * Builds a launcher intent for SplashActivity, runs setup and advances the main looper by a
 * configurable number of seconds. It then walks every shown root window from WindowManagerGlobal,
 * printing each window's visible texts depth-first, and draws the last one into a PNG. Native
 * graphics mode is what makes that drawing produce real pixels.
 */
package com.valrotec.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.valrotec.android.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (see README): starts the back-end stand-in, launches the app from its
 * LAUNCHER activity, lets the main looper run, prints the texts of what is shown and writes a
 * screenshot of the top window to target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startBackEnd() {
        StandIn.server();
    }

    @Test
    public void start() throws IOException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // Read from a JVM system property, so -Dstart.seconds=10 waits ten seconds of looper time;
        // the default is 3 when unset.
        long seconds = Long.getLong("start.seconds", 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));

        // controller.get() returns the splash itself even after it started another page; the
        // printed line only shows whether it is finishing.
        Activity activity = controller.get();
        System.out.println("== shown after " + seconds + " s: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        View top = null;
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root == null || !root.isShown()) continue;
            System.out.println("-- window " + name);
            printTexts(root, "   ");
            // top ends as the last shown root in the order listed, which the screenshot treats as
            // the top window.
            top = root;
        }
        if (top != null) {
            // The path is relative to the working directory; the target directory must already
            // exist, or the stream throws.
            File out = new File("target/start-screen.png");
            // Bitmap.createBitmap rejects a zero width or height, so a root that was never laid
            // out still gets a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(top.getWidth(), 1), Math.max(top.getHeight(), 1), Bitmap.Config.ARGB_8888);
            top.draw(new Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        }
    }

    private static void printTexts(View view, String indent) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent stays the same at every depth, so texts print as a flat list.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
