/*
 * Runs the app from its launcher intent, follows each screen it starts, prints each screen's
 * visible texts and saves the final view as a PNG. start takes the launch intent, then for a
 * number of simulated seconds advances the main looper one second at a time and opens whatever
 * activity the current screen started. open builds each activity up to resumed, report walks its
 * view tree through collect, and save draws the chosen root view into a bitmap. A dialog still
 * showing at the end is reported and pictured in place of the screen beneath it.
 */
package com.meldalin.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android does (the application, then the manifest's launcher activity) with
 * the backend stand-in running, follows each screen it opens, and reports each one with its
 * visible texts; the last screen is saved as target/start/last-screen.png. Run by the README's
 * start command; -Dstart.link=URL opens the launcher with that link, as a tapped link would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void start() throws Exception {
        MeldalinApp app = (MeldalinApp) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String link = System.getProperty("start.link", "");
        // An empty start.link leaves the launch intent's data unset; any other value is parsed as
        // a Uri and set as its data.
        if (!link.isEmpty()) intent.setData(Uri.parse(link));
        Activity screen = open(intent);
        // start.seconds defaults to 6. Each pass advances one second and follows at most one
        // started screen, so only the first of several activities started in the same second is
        // opened.
        for (int second = 0; second < Integer.getInteger("start.seconds", 6); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) screen = open(next);
        }
        // getLatestDialog is null when no dialog was created, hence the null checks before
        // isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) report("dialog", dialog.getWindow().getDecorView());
        save(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView());
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestBackend.await(() -> true);
        report(screen.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void report(String name, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[screen] " + name + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        // Skips empty TextViews, so the report lists only texts with at least one character.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Visits children depth first in child index order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void save(View root) throws Exception {
        // The bitmap takes the root view's laid-out size, and createBitmap throws on a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/last-screen.png");
        // Creates target/start if it is absent. The result is not checked, and mkdirs also returns
        // false when the directory already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so compress ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] picture of the last screen: " + file.getPath());
    }
}
