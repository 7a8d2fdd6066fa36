/*
 * Opens three menu screens for signed-in riders and drives each through one flow. The ride pass
 * test picks a plan and a payment type and reads the details screen they lead to. The fleet test
 * turns location on before the code form can join a fleet, first rejecting a bad code. The
 * keep-vehicle test builds a reservation from a pickup chosen in a list dialog and two dates set
 * on pickers, checks the values passed between screens, and closes it through a success sheet.
 * Small static helpers click and idle the looper, read text, choose list items and find
 * bottom-sheet views by tag.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.meldalin.android.databinding.ActivityDetailsBinding;
import com.meldalin.android.databinding.ActivityFleetBinding;
import com.meldalin.android.model.KeepDetails;
import com.meldalin.android.ui.main.menu.fleet.FleetActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity;
import com.meldalin.android.ui.main.menu.ridepass.RidePassActivity;
import com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsActivity;
import com.meldalin.android.utility.ItemClickEnum;
import java.util.Calendar;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The ride pass and its details, fleets joined by code, and keeping a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class RidePassFleetKeepVehicleTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Idling after each click lets dialogs, sheets and started screens appear before the next
     * step.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast assumes a TextView; any other view fails the test with a ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Clicks an entry of the most recent dialog's list, which must be an AlertDialog with a list;
     * the position is passed as both position and row id, and no row view is given.
     */
    private static void chooseItem(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    /**
     * requireView throws when the sheet's view is not created, so callers must have clicked and
     * idled first.
     */
    private static View sheet(FragmentActivity screen, String tag) {
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    @Test
    public void ridePassPlanAndPaymentTypeOpenTheirDetails() {
        // openFromMenu is given the menu entry, and the screen it returns is used as a
        // RidePassActivity.
        RidePassActivity ridePass = backend.openFromMenu("sam@example.com", ItemClickEnum.RidePass);
        // Three plans must be loaded before the second one is chosen.
        TestBackend.await(() -> ridePass.binding.rvMembershipPlan.getChildCount() == 3);
        // Choosing the second plan shows its monthly price, its second feature and no third
        // feature.
        click(ridePass.binding.rvMembershipPlan.getChildAt(1));
        assertEquals("€19.99", text(ridePass.binding.txtPlanPrice));
        assertEquals(View.VISIBLE, ridePass.binding.txtPricePerMonth.getVisibility());
        assertEquals("Unlimited rides of up to 30 minutes", text(ridePass.binding.layoutFeature2));
        assertEquals(View.GONE, ridePass.binding.layoutFeature3.getVisibility());

        click(ridePass.binding.btnPaymentType);
        // The second payment type is chosen, which the details screen later shows as Card.
        chooseItem(1);
        click(ridePass.binding.btnExtendCancel);
        ActivityDetailsBinding details = ((RidePassDetailsActivity) TestBackend.next(ridePass)).binding;
        assertEquals("Monthly pass", text(details.includeAppbar.findViewById(R.id.txtTitle)));
        assertEquals("€19.99 per month", text(details.txtLine1));
        // The details screen joins the plan's features on separate lines, starting with free
        // unlocks.
        assertEquals("Free unlocks\nUnlimited rides of up to 30 minutes", text(details.txtLine2));
        assertEquals("Pay with: Card", text(details.txtLine3));
    }

    @Test
    public void fleetJoinedByCodeOnceLocationIsOn() {
        FleetActivity fleet = backend.openFromMenu("kim@example.com", ItemClickEnum.Fleet);
        ActivityFleetBinding binding = fleet.binding;
        // The GPS provider is switched on in the shadow LocationManager before the tap, so the
        // screen can find location enabled once permission is given.
        shadowOf(fleet.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(binding.includeEnableLocation.btnEnableLocation);
        // Robolectric records the permission request but does not answer it, so the grant is made
        // and the result is delivered by hand with the request code the screen used; 0 is
        // PERMISSION_GRANTED.
        shadowOf(fleet.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fleet.onRequestPermissionsResult(shadowOf(fleet).getLastRequestedPermission().requestCode,
            new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        shadowOf(Looper.getMainLooper()).idle();
        // With location available the enable-location panel hides, and for a rider with no fleets
        // the empty view appears.
        assertEquals(View.GONE, binding.includeEnableLocation.getRoot().getVisibility());
        TestBackend.await(() -> binding.layoutEmptyView.getRoot().getVisibility() == View.VISIBLE);

        // An unknown code leaves the list empty and puts an error naming that code on the input.
        binding.layoutFleetCode.edtFleetCode.setText("NOPE");
        click(binding.layoutFleetCode.btnJoin);
        TestBackend.await(() -> shadowOf(binding.layoutFleetCode.edtFleetCode).innerText().contains("The fleet code NOPE is not valid"));
        // A valid code joins one fleet, which replaces the empty view and opens a success sheet
        // naming it.
        binding.layoutFleetCode.edtFleetCode.setText("campus24");
        click(binding.layoutFleetCode.btnJoin);
        TestBackend.await(() -> binding.rvFleetList.getChildCount() == 1);
        assertEquals("Campus Riders", text(binding.rvFleetList.getChildAt(0)));
        assertEquals(View.GONE, binding.layoutEmptyView.getRoot().getVisibility());
        assertEquals("You joined Campus Riders.", text(sheet(fleet, "FleetSuccessBottomSheet").findViewById(R.id.txtMessage)));
    }

    /**
     * Sets the given date and time pickers to a fixed month and year, the given day and hour and
     * minute 0, then returns the same moment in millis so the test can compare what the screen
     * stores.
     */
    private static long pick(View sheet, int date, int time, int day, int hour) {
        ((DatePicker) sheet.findViewById(date)).updateDate(2030, Calendar.MAY, day);
        ((TimePicker) sheet.findViewById(time)).setHour(hour);
        ((TimePicker) sheet.findViewById(time)).setMinute(0);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, seconds and milliseconds included, so for day 3 and hour 10
        // the result is exactly 10:00:00.000 of that day in the default time zone.
        calendar.clear();
        calendar.set(2030, Calendar.MAY, day, hour, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void vehicleKeptWithPickupAndDatesThenCancelled() {
        KeepVehicleActivity keep = backend.openFromMenu("sam@example.com", ItemClickEnum.KeepVehicle);
        click(keep.binding.btnAction);
        NewReservationActivity reservation = TestBackend.next(keep);
        // Continuing with no pickup and no dates only shows a toast and starts no screen.
        click(reservation.binding.btnContinue);
        assertEquals("Choose a pickup location and dates first.", ShadowToast.getTextOfLatestToast());

        click(reservation.binding.btnPickupLocation);
        // The second pickup entry is Harbour Gate, the name the reservation carries on.
        chooseItem(1);
        click(reservation.binding.cvReservation);
        View dates = sheet(reservation, "SelectDatesBottomSheet");
        // Pickup is set to day 3 at 10:00 and return to day 5 at 18:00, and their millis are kept
        // for the equality check below.
        long pickup = pick(dates, R.id.dpPickup, R.id.tpPickup, 3, 10);
        long back = pick(dates, R.id.dpReturn, R.id.tpReturn, 5, 18);
        click(dates.findViewById(R.id.btnDone));

        click(reservation.binding.btnContinue);
        KeepDetailsActivity details = TestBackend.next(reservation);
        // assertEquals compares with KeepDetails.equals, so the serialized extra must match on the
        // location and both moments in millis.
        assertEquals(new KeepDetails("Harbour Gate", pickup, back),
            details.getIntent().getSerializableExtra(BundleConstant.INSTANCE.getOBJ_KEEP_DETAILS()));
        click(details.binding.btnAction);
        ReservationDetailsActivity made = TestBackend.next(details);
        assertEquals("Harbour Gate", text(made.binding.txtLine1));
        // The reservation details show the return moment set on the return pickers.
        assertEquals("Return: Sun 5 May 2030 18:00", text(made.binding.txtLine3));
        click(made.binding.btnAction);
        // Tapping the action on the reservation opens a success sheet, and its Done button must
        // finish the screen.
        click(sheet(made, "SuccessBottomSheetDialog").findViewById(R.id.btnDone));
        assertTrue(made.isFinishing());
    }
}
