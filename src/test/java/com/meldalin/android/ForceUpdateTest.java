/*
 * Drives the force-update dialog through the activity lifecycle using the stub server's
 * force-update flag. A MainActivity set up while the flag is on shows a dialog that the
 * application exposes. Destroying that screen and building another produces a new dialog, whose
 * Update button opens the server's update URL, or the store page when nothing resolves that URL.
 * Resuming with the flag off closes the dialog. TestBackend.await polls because the server answers
 * asynchronously.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.stubserver.StubServer;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each return to the foreground asks the server whether an update is required. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void foregroundShowsUpdateDialogWhileServerDemandsIt() {
        StubServer server = backend.server();
        MeldalinApp app = (MeldalinApp) RuntimeEnvironment.getApplication();
        server.setForceUpdate(true);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The null check keeps isShowing from being called while the server request is still
        // pending.
        TestBackend.await(() -> app.getForceUpdateDialog() != null && app.getForceUpdateDialog().isShowing());
        // The dialog goes with the screen that held it; the next screen in the foreground shows its own.
        AlertDialog closed = app.getForceUpdateDialog();
        // The first screen is torn down before the second is built, so the next dialog to show has
        // to be a new one.
        first.pause().stop().destroy();
        // One second on the main looper lets lifecycle work that was posted or delayed run before
        // the next screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Comparing against the closed reference waits for a different dialog object, not the one
        // that left with the first screen.
        TestBackend.await(() -> app.getForceUpdateDialog() != closed && app.getForceUpdateDialog().isShowing());
        AlertDialog dialog = app.getForceUpdateDialog();
        // The button has the btnRetry id but carries the Update label, which the next assertion
        // checks.
        Button update = dialog.findViewById(R.id.btnRetry);
        assertEquals(app.getString(R.string.Update), update.getText().toString());
        update.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the later read
        // sees only what the second click started.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(server.getUpdateUrl(), opened.getDataString());

        // When nothing handles the URL, Update opens the app's store page.
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), storeApp);
        // With checkActivities on, starting an intent that nothing resolves fails, so the click
        // falls back to the store intent registered just above.
        shadowOf(app).checkActivities(true);
        update.performClick();
        assertEquals(store, shadowOf(app).getNextStartedActivity().getDataString());

        // Back in the foreground once the server no longer demands it, the dialog closes.
        server.setForceUpdate(false);
        // Stopping and then restarting brings the screen back to the foreground, which asks the
        // server again now that the flag is off.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        // The captured dialog is the same object the app shows, so its isShowing turns false once
        // the app dismisses it.
        TestBackend.await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
    }
}
