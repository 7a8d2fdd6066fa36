/*
 * Checks the main screen's side menu for a signed-in rider and for a signed-out visitor. The
 * helper started clicks a view, drains the main looper and reads the next activity intent the main
 * screen started, so each assertion compares the class name of the screen that a tap opens. The
 * signed-in test opens the drawer, checks its header, then walks every adapter position of the
 * menu list and expects the listed screens in adapter order. The signed-out test builds the main
 * screen with no session, expects the profile block and ride button to be hidden, and taps Get
 * Started.
 */
package com.meldalin.android;

import static com.meldalin.android.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalin.android.ui.getstarted.GetStartedActivity;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroActivity;
import com.meldalin.android.ui.main.menu.fleet.FleetActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity;
import com.meldalin.android.ui.main.menu.payment.PaymentActivity;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity;
import com.meldalin.android.ui.main.menu.promos.PromoActivity;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnActivity;
import com.meldalin.android.ui.main.menu.reportissue.ReportActivity;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity;
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity;
import com.meldalin.android.ui.main.menu.transactionhistory.TransactionHistoryActivity;
import com.meldalin.android.ui.showprofile.ShowProfileActivity;
import com.meldalin.android.ui.summary.SummaryActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The side menu, signed in and signed out. */
@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * getNextStartedActivity removes the intent from the queue, so each call reads the screen
     * started by this click and not an earlier one. A click that starts nothing leaves it null,
     * and getComponent then throws.
     */
    private static String started(MainActivity main, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void signedInMenuOpensEachScreen() {
        MainActivity main = backend.signedInMain("sam@example.com");
        // Flushes pending data binding so that bound visibilities and texts are applied before
        // they are read.
        main.binding.executePendingBindings();
        main.binding.btnMenu.performClick();
        // One second of looper time lets the drawer's open animation run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.binding.drawer.computeScroll(); // the slide ends on the frame after it, as a drawn frame would end it
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        // The country name is filled in from an API answer, so it is awaited instead of read at
        // once.
        await(() -> "Netherlands".equals(main.binding.includeHome.txtCountryName.getText().toString()));
        assertEquals(main.getString(R.string.Version_Name, BuildConfig.VERSION_NAME), main.binding.includeHome.txtVersion.getText().toString());
        assertEquals(View.GONE, main.binding.includeHome.btnGetStarted.getVisibility());

        assertEquals(ShowProfileActivity.class.getName(), started(main, main.binding.includeHome.txtEditProfile));
        assertEquals(SummaryActivity.class.getName(), started(main, main.binding.includeHome.btnSummary));
        // Lists the expected screens in the menu adapter's order, and the item count check below
        // fails if the menu gained or lost entries.
        List<Class<?>> screens = List.of(RideHistoryActivity.class, PaymentActivity.class, WalletActivity.class, PromoActivity.class,
                ReferAndEarnActivity.class, TransactionHistoryActivity.class, FleetActivity.class, KeepVehicleActivity.class,
                RidePassActivity.class, DrinkDriveIntroActivity.class, ReportActivity.class, HelpActivity.class);
        RecyclerView menu = main.binding.includeHome.rcvMenu;
        assertEquals(screens.size(), menu.getAdapter().getItemCount());
        for (int i = 0; i < screens.size(); i++) {
            // Scrolling and then idling for 50 ms lets the RecyclerView lay out row i.
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            menu.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Each menu row's item view is itself the TextView that takes the click.
            TextView entry = (TextView) menu.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(screens.get(i).getName(), started(main, entry));
        }
    }

    @Test
    public void signedOutMenuOffersGetStarted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.executePendingBindings();
        assertEquals(View.GONE, main.binding.includeHome.constraintProfile.getVisibility());
        assertEquals(View.GONE, main.binding.btnRide.getVisibility());
        assertEquals(GetStartedActivity.class.getName(), started(main, main.binding.includeHome.btnGetStarted));
    }
}
