/*
 * Waits for MainActivity's notification list to load two rows, taps the second one and checks that
 * the banner panel opens with its title, that its link starts the web help activity with the URL
 * as an extra, and that the close image hides the panel again. Data binding is flushed after each
 * change so visibility reflects the bound state.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banners under the bell, one opened, its link, and closed again. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void bannerOpensShowsLinkAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.binding.rcvNotification;
        // Both items and both laid-out child rows are awaited, so getChildAt(1) below is a real
        // row.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        main.binding.executePendingBindings();
        // The banner panel stays hidden until a row is tapped.
        assertEquals(View.GONE, main.binding.includeNotification.getRoot().getVisibility());

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.binding.executePendingBindings();
        assertEquals(View.VISIBLE, main.binding.includeNotification.getRoot().getVisibility());
        assertEquals("New bikes in Rotterdam", main.binding.includeNotification.txtBannerTitle.getText().toString());

        main.binding.includeNotification.txtLink.performClick();
        // Read without idling the looper, so the link starts the activity during the click itself.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://meldalin.app/rotterdam", web.getStringExtra(BundleConstant.INSTANCE.getOBJ_URL()));

        main.binding.includeNotification.imgClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.binding.executePendingBindings();
        assertEquals(View.GONE, main.binding.includeNotification.getRoot().getVisibility());
    }
}
