/*
 * Opens a signed-in rider's ride history from the first entry of the main menu and checks that it
 * lists two rides, newest first. The test then opens the newest ride's details with its route map,
 * and finally reads the totals on the summary screen. Each step waits for asynchronously loaded
 * lists and views before asserting on them.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsActivity;
import com.meldalin.android.ui.main.menu.ridehistory.RideHistoryActivity;
import com.meldalin.android.ui.summary.SummaryActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rider's finished rides, a ride's route, and the totals of them all. */
@RunWith(RobolectricTestRunner.class)
public class RideHistoryTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Idling the main looper after the click lets the started screen and posted work run before
     * the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyOpensRideRouteAndSummaryTotalsRides() {
        MainActivity main = backend.signedInMain("robin@example.com");
        RecyclerView menu = main.binding.includeHome.rcvMenu;
        // The menu list is filled after data loads, so its first child exists only once the wait
        // succeeds; that first entry opens the ride history.
        TestBackend.await(() -> menu.getChildCount() > 0);
        click(menu.getChildAt(0));
        RideHistoryActivity history = TestBackend.next(main);
        RecyclerView rides = history.findViewById(R.id.rcvRideHistory);
        // Exactly two rides must be listed for this rider before their texts are read.
        TestBackend.await(() -> rides.getChildCount() == 2);
        String latest = ((TextView) rides.getChildAt(0)).getText().toString();
        // The row text itself is passed as the message so a failure shows what the row actually
        // said.
        assertTrue(latest, latest.endsWith("\nBike 207 · 8 min · 0.96 km · €1.70"));
        assertTrue(((TextView) rides.getChildAt(1)).getText().toString().contains("Scooter 1042 · 17 min · 1.56 km"));

        click(rides.getChildAt(0));
        RideDetailsActivity details = TestBackend.next(history);
        // The details screen repeats the history row's text unchanged.
        assertEquals(latest, details.binding.txtRideInfo.getText().toString());
        ViewGroup map = (ViewGroup) details.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The map fragment's view must hold one child before the route request is checked.
        TestBackend.await(() -> map.getChildCount() == 1);
        assertEquals("ride-302", backend.lastBody("POST ride/lynx/ride/ride-location").get("ride_uuid").getAsString());

        click(main.binding.includeHome.btnSummary);
        SummaryActivity summary = TestBackend.next(main);
        // The summary counts both listed rides; its distance is their sum, 0.96 km plus 1.56 km
        // giving 2.52 km.
        TestBackend.await(() -> "2".contentEquals(summary.binding.txtJourneys.getText()));
        assertEquals("2.52 km", summary.binding.txtDistance.getText().toString());
        assertEquals("0.01", summary.binding.txtSavedTrees.getText().toString());
    }
}
