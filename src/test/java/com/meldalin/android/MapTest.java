/*
 * Signs a rider in, grants the location permission and sets a last known position before
 * MainActivity starts, then reads the map fragment's child views to find markers by their content
 * description and areas by their fill colour. Taps on a vehicle marker open the vehicle sheet,
 * where reserving, ringing and cancelling are checked against the button text and the backend's
 * records; an offline vehicle gives a toast instead. Taps on the dock and on the parking area fill
 * their own detail views.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.meldalin.android.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What is around the rider on the map, and what a tap on it shows. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Lists only the direct children of the map fragment's view; the view is cast to ViewGroup, so
     * a fragment view of another type throws here.
     */
    private static List<View> drawn(MainActivity main) {
        ViewGroup surface = (ViewGroup) main.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < surface.getChildCount(); i++) views.add(surface.getChildAt(i));
        return views;
    }

    /**
     * Returns the first child whose content description equals the title, or null, which the await
     * conditions treat as not drawn yet.
     */
    private static View marker(MainActivity main, String title) {
        for (View view : drawn(main)) if (title.equals(view.getContentDescription())) return view;
        return null;
    }

    /**
     * Idles the main looper after the click so posted work has run before the caller checks the
     * result.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mapShowsWhatIsNearAndTapsOpenDetails() {
        MeldalinApp app = (MeldalinApp) RuntimeEnvironment.getApplication();
        backend.signIn("sam@example.com");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.3702);
        here.setLongitude(4.8952);
        here.setTime(System.currentTimeMillis());
        // The position is in place before the activity is built, and the vehicle request checked
        // below carries its latitude, 52.3702.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // The configuration answers after everything else would have.
        backend.server().getDelays().put("POST user/lynx/system/configuration", 1500L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both markers and for exactly three drawn children that are not ImageViews.
        TestBackend.await(() -> marker(main, "Central Station dock") != null && marker(main, "Scooter 1042") != null
                && drawn(main).stream().filter(view -> !(view instanceof ImageView)).count() == 3);
        assertTrue(drawn(main).stream().anyMatch(view -> view.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) view.getBackground()).getColor().getDefaultColor() == 0x664CAF50));
        // The vehicles around the rider's position.
        assertEquals(52.3702, backend.lastBody("POST user/lynx/map/vehicles").get("latitude").getAsDouble(), 0);
        assertNotNull(marker(main, "Car 12"));

        tap(marker(main, "Scooter 1042"));
        TestBackend.await(() -> BottomSheetBehavior.from(main.binding.includeVehicles.getRoot()).getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("Scooter 1042", main.binding.includeVehicles.txtVehicleName.getText().toString());
        assertEquals("Unlock €1.00, then €0.25 a minute", main.binding.includeVehicles.txtPrice.getText().toString());
        tap(main.binding.includeVehicles.btnReserve);
        // The reserve button's text becomes the Cancel_Reservation string once the reservation is
        // made; a second tap below turns it back to Reserve.
        TestBackend.await(() -> main.getString(R.string.Cancel_Reservation).equals(main.binding.includeVehicles.btnReserve.getText().toString()));
        assertTrue(backend.received("POST ride/lynx/ride/reserve"));
        tap(main.binding.includeVehicles.btnRing);
        // Ringing is confirmed through the server's log, not through the screen.
        TestBackend.await(() -> backend.server().getLog().contains("Alarm rang on Scooter 1042"));
        tap(main.binding.includeVehicles.btnReserve);
        TestBackend.await(() -> main.getString(R.string.Reserve).equals(main.binding.includeVehicles.btnReserve.getText().toString()));

        // An offline vehicle cannot ring; the rider is told why.
        tap(marker(main, "Car 12"));
        // The sheet is already open from the scooter, so the test waits for its name to change
        // instead of its state.
        TestBackend.await(() -> "Car 12".equals(main.binding.includeVehicles.txtVehicleName.getText().toString()));
        tap(main.binding.includeVehicles.btnRing);
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The vehicle is offline and cannot ring", ShadowToast.getTextOfLatestToast());

        tap(marker(main, "Central Station dock"));
        // Read right after the tap with no wait, so the dock's details are filled by the time the
        // looper idles.
        assertEquals("6 vehicles to take", main.binding.includeDockingLayout.txtStationVehicles.getText().toString());

        // The parking area too is drawn in the configured colour; a tap shows what it is.
        View parking = drawn(main).stream().filter(view -> view.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) view.getBackground()).getColor().getDefaultColor() == 0x662196F3).findFirst().get();
        // The parking view is the one filled 0x662196F3; findFirst().get() throws if none is
        // drawn. Tapping it shows the details view with the area's name.
        tap(parking);
        assertEquals(View.VISIBLE, main.binding.customGeoFenceDetailsView.getVisibility());
        assertTrue(shadowOf(main.binding.customGeoFenceDetailsView).innerText().contains("Dam square parking"));
        // Pending bindings run before the details view's children are read, so the last child is
        // taken from the bound layout.
        main.binding.executePendingBindings();
        ViewGroup details = main.binding.customGeoFenceDetailsView;
        // Tapping the last child of the details view hides it again, while the activity stays
        // open.
        tap(details.getChildAt(details.getChildCount() - 1));
        assertEquals(View.GONE, main.binding.customGeoFenceDetailsView.getVisibility());
        assertFalse(main.isFinishing());
    }
}
