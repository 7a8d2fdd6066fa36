/*
 * Covers renting a vehicle from the main screen's ride button. A vehicle code typed on the scan
 * screen opens a top-up sheet, where the rider pays by wallet, promo or card. The card payment
 * needs a CVV and a checkout screen, whose result is fed back by hand. The ride then runs on the
 * ride screen until it ends. The helpers wait on fragments found by tag, so every lookup runs
 * after that fragment has a view. Location fixes are pushed into the location service's own
 * callback through reflection, and the end-ride slider is driven with raw touch events.
 * PaymentGateway's paid flag is set through a static call, so it is reset after each test.
 */
package com.meldalin.android;

import static com.meldalin.android.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;
import com.meldalin.android.ui.endride.EndRideActivity;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpActivity;
import com.meldalin.android.ui.main.menu.payment.wallet.WalletActivity;
import com.meldalin.android.ui.scanride.ScanRideActivity;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomSwipeButton;
import com.meldalin.common.utility.locationhelper.ContinuousLocationProvider;
import com.meldalin.common.utility.locationhelper.LocationService;
import com.meldalin.stubgateway.PaymentGateway;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the ride button through the top-up sheet (with the wallet and the promos in it) to the ride on the road and its end. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * setPaid is called on the class, not on an instance, so it outlives a test unless reset here;
     * later tests would otherwise start with payments already passing.
     */
    @After
    public void unpaid() {
        PaymentGateway.setPaid(false);
    }

    /** Scan ride from the main screen's ride button, with the vehicle code typed in. */
    static ScanRideActivity unlock(MainActivity main, String code) {
        main.binding.btnRide.performClick();
        ScanRideActivity scan = TestBackend.next(main);
        scan.binding.txtInputVehicleId.setText(code);
        scan.binding.btnUnlock.performClick();
        return scan;
    }

    /**
     * The top-up sheet is shown after the unlock request returns, so the lookup waits for the tag
     * first; a second unlock shows a sheet found the same way.
     */
    private static DialogFragment topUp(FragmentActivity scan) {
        await(() -> scan.getSupportFragmentManager().findFragmentByTag("TopUpBottomSheetDialogFragment") != null);
        return (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("TopUpBottomSheetDialogFragment");
    }

    static View topUpSheet(FragmentActivity scan) {
        // The dialog window's decor view holds the whole sheet, so findViewById on it reaches
        // every view in the sheet's layout.
        return topUp(scan).getDialog().getWindow().getDecorView();
    }

    static void awaitShown(View button) {
        // The ride and top-up buttons are used only after they are both visible and enabled.
        await(() -> button.getVisibility() == View.VISIBLE && button.isEnabled());
    }

    /** Ride, with the CVV that the rider's account asks for. */
    private static void rideWithCvv(FragmentActivity scan, View sheet) {
        // For accounts that ask for one, tapping ride opens a CVV dialog as a child fragment of
        // the top-up sheet under the tag javaClass; the 123 typed here reaches validate-payment as
        // a number.
        sheet.findViewById(R.id.btnRide).performClick();
        View cvv = dialog(topUp(scan).getChildFragmentManager(), "javaClass");
        ((CustomEditTextWithLabel) cvv.findViewById(R.id.edtInput)).setText("123");
        cvv.findViewById(R.id.btnApply).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A fix from the location service's provider, as play services would report it. */
    private static void move(LocationService service, double latitude, double longitude) throws Exception {
        // Reflection reaches LocationService's private locationProvider and
        // ContinuousLocationProvider's private locationCallback, so renaming either field fails
        // this at runtime with NoSuchFieldException rather than at compile time.
        Field provider = LocationService.class.getDeclaredField("locationProvider");
        provider.setAccessible(true);
        Field callback = ContinuousLocationProvider.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(provider.get(service))).onLocationResult(LocationResult.create(Collections.singletonList(LocationTest.location(latitude, longitude))));
        // The callback's work is posted to the main looper, so idling lets the distance and the
        // tracker request follow the fix.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rider's finger along the whole slider, or only a third of it. */
    private static void swipe(CustomSwipeButton slider, float share) {
        // All three events share one down time; the move comes 50 ms after it and the up 100 ms
        // after it.
        long now = SystemClock.uptimeMillis();
        int y = slider.getHeight() / 2;
        // The finger lands at the slider's left edge and half its height, then moves to width
        // times share; with a width of 300 and a share of 0.3 it stops at x 90. A slider not laid
        // out yet has width 0, so every event lands at x 0.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth() * share, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth() * share, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedRideStartsAfterThreeDSecureAndEndsParked() throws Exception {
        MainActivity main = backend.openMain("jo@example.com");
        ScanRideActivity scan = unlock(main, "QR1042");
        View first = topUpSheet(scan);
        assertEquals("QR1042", text(first.findViewById(R.id.txtVehicleName)));
        // The ride button is used only once the payment options have loaded and enabled it.
        awaitShown(first.findViewById(R.id.btnRide));

        // Wallet picked on a plan that needs a card: the payment check names no stored card, and the server refuses it.
        first.findViewById(R.id.layoutPaymentButton).performClick();
        // The payment options sheet's view is used as a RecyclerView, and its first row must be
        // bound before it is read or tapped.
        RecyclerView options = (RecyclerView) dialog(scan.getSupportFragmentManager(), "PaymentOptionBottomSheet");
        await(() -> options.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Wallet", text(options.findViewHolderForAdapterPosition(0).itemView));
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        rideWithCvv(scan, first);
        // The refusal is shown in a child dialog of the top-up sheet and is matched by its
        // message, which arrives after the server answers.
        View refused = dialog(topUp(scan).getChildFragmentManager(), "SuccessDialog");
        await(() -> "Choose one of your cards to pay".equals(text(refused.findViewById(R.id.txtMessage))));
        first.findViewById(R.id.imgClose).performClick();
        // Closing the sheet is idled so the next unlock can show a fresh top-up sheet.
        shadowOf(Looper.getMainLooper()).idle();

        // Asked again, the sheet takes the card; it needs 3-D Secure, the gateway takes the payment and the ride starts.
        scan.binding.btnUnlock.performClick();
        View sheet = topUpSheet(scan);
        awaitShown(sheet.findViewById(R.id.btnRide));
        // The gateway is set to pay before the ride is asked for, so the checkout screen started
        // by this card reports a paid result.
        PaymentGateway.setPaid(true);
        rideWithCvv(scan, sheet);
        Activity checkout = TestBackend.next(scan);
        checkout.findViewById(R.id.btnPrimary).performClick();
        // Robolectric does not pass one activity's result back to the activity that started it, so
        // the checkout's result code and intent are delivered to the scan screen by hand.
        shadowOf(scan).receiveResult(checkout.getIntent(), shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        EndRideActivity ride = TestBackend.next(scan);
        // The ride timer starts from zero for a ride that has just begun.
        assertEquals("0:00", text(ride.binding.includeBottom.txtTime));
        assertEquals(123, backend.lastBody("POST ride/lynx/ride/validate-payment").getAsJsonObject("payment").get("cvv").getAsInt());

        // The location service sends each fix as a point of the route.
        LocationService service = Robolectric.buildService(LocationService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1).get();
        // The two fixes differ by 0.001 degree of latitude, about 111 metres, which the ride
        // screen shows as 0.11 km; each fix must also be posted to the location tracker.
        move(service, 52.3702, 4.8952);
        move(service, 52.3712, 4.8952);
        await(() -> "0.11 km".equals(text(ride.binding.includeBottom.txtDistance)) && backend.server().getReceived().stream()
                .filter(call -> call.getFirst().equals("POST ride/lynx/ride/location-tracker")).count() == 2);

        // Half a swipe slides back; a whole one outside a parking area is refused.
        swipe(ride.binding.btnEndRide, 0.3f);
        assertEquals(0, ride.binding.btnEndRide.getProgress());
        assertTrue(backend.lastBody("POST ride/lynx/ride/check-inside-parking") == null);
        // A full swipe at the second fix is refused with a toast, and the slider returns to 0.
        swipe(ride.binding.btnEndRide, 1f);
        await(() -> "Park in a parking area to end the ride".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ride.binding.btnEndRide.getProgress());

        // In the parking area the photo of the parked vehicle ends the ride, and the rating closes it.
        move(service, 52.3731, 4.8930);
        swipe(ride.binding.btnEndRide, 1f);
        // peekNextStartedActivity waits without taking the intent off the queue, and the next line
        // takes it.
        await(() -> shadowOf(ride).peekNextStartedActivity() != null);
        Intent photo = shadowOf(ride).getNextStartedActivity();
        File parked = File.createTempFile("parked", ".jpg");
        // The photo screen's result carries the path of the parked-vehicle image in an extra.
        shadowOf(ride).receiveResult(photo, Activity.RESULT_OK, new Intent().putExtra(BundleConstant.INSTANCE.getOBJ_SHARE_IMAGE(), parked.getPath()));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rating dialog's title holds the fare of the ended ride.
        assertEquals("Ride ended: €1.00", text(rating.findViewById(androidx.appcompat.R.id.alertTitle)));
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), TestBackend.<Activity>next(ride).getClass().getName());
        JsonObject ended = backend.lastBody("POST ride/lynx/ride/end");
        // The end request carries the latest fix's latitude, compared within 1e-9 to allow for
        // floating-point rounding.
        assertEquals(52.3731, ended.get("latitude").getAsDouble(), 1e-9);
        assertEquals(parked.getName(), ended.get("parking_photo").getAsString());
    }

    /**
     * With a plan that needs no card, tapping ride opens no CVV dialog and goes straight to the
     * ride screen. The rider's purchased promo is shown on the sheet and sent with the wallet
     * payment.
     */
    @Test
    public void walletPaysAPlanWithoutACardAndTakesTheRidersPromo() {
        ScanRideActivity scan = unlock(backend.openMain("ari@example.com"), "QR308");
        View sheet = topUpSheet(scan);
        awaitShown(sheet.findViewById(R.id.btnRide));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.sdllPurchasedPromo).getVisibility());
        assertEquals("Welcome ride", text(sheet.findViewById(R.id.txtPromo)));
        sheet.findViewById(R.id.btnRide).performClick();
        assertEquals(EndRideActivity.class.getName(), TestBackend.<Activity>next(scan).getClass().getName());
        JsonObject paid = backend.lastBody("POST ride/lynx/ride/validate-payment");
        assertEquals("wallet", paid.getAsJsonObject("payment").get("method").getAsString());
        assertEquals("promo-welcome", paid.get("rider_promo_uuid").getAsString());
    }

    /**
     * A rider with a negative wallet sees a top-up button and no ride button, and the top-up opens
     * the wallet in top-up mode.
     */
    @Test
    public void negativeWalletOffersOnlyATopUp() {
        ScanRideActivity scan = unlock(backend.openMain("max@example.com"), "QR207");
        View sheet = topUpSheet(scan);
        await(() -> sheet.findViewById(R.id.btnTopUp).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sheet.findViewById(R.id.btnRide).getVisibility());
        // findViewsWithText adds every view whose text contains the phrase, ignoring case, so
        // equality with a one-element list means exactly one of the two phrases shows, in the
        // warning message, and the other shows nowhere; if both were there the warning view would
        // be listed twice.
        ArrayList<View> shown = new ArrayList<>();
        sheet.findViewsWithText(shown, "Your wallet is short", View.FIND_VIEWS_WITH_TEXT);
        sheet.findViewsWithText(shown, "A reaction test comes first", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(List.of(sheet.findViewById(R.id.txtWarningMessage)), shown);
        sheet.findViewById(R.id.btnTopUp).performClick();
        Intent wallet = shadowOf(scan).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // The wallet screen gets a bundle whose is-top-up flag is true.
        assertTrue(wallet.getBundleExtra(BundleConstant.INSTANCE.getOBJ_WALLET_AMOUNT()).getBoolean(BundleConstant.INSTANCE.getOBJ_IS_TOP_UP()));
    }

    @Test
    public void liveRideOnStartOpensTheRideScreen() {
        MainActivity main = backend.openMain("dana@example.com");
        // For this rider, opening the main screen starts the ride screen on its own, as the test
        // expects for a ride already under way.
        EndRideActivity ride = TestBackend.next(main);
        // The timer's leading field is at least 12, so it counts from the ride's earlier start
        // rather than from zero.
        assertTrue(Integer.parseInt(text(ride.binding.includeBottom.txtTime).split(":")[0]) >= 12);

        ride.binding.togglePlay.performClick();
        // Pausing checks the toggle and shows the pause time, and a second tap unchecks it and
        // hides the pause time again.
        await(() -> ride.binding.togglePlay.isChecked() && ride.binding.includeBottom.txtPauseTime.getVisibility() == View.VISIBLE);
        ride.binding.togglePlay.performClick();
        await(() -> !ride.binding.togglePlay.isChecked() && ride.binding.includeBottom.txtPauseTime.getVisibility() == View.GONE);
        ride.binding.includeBottom.btnHelp.performClick();
        assertEquals(HelpActivity.class.getName(), TestBackend.<Activity>next(ride).getClass().getName());
        ride.binding.includeBottom.btnAddRide.performClick();
        assertEquals(ScanRideActivity.class.getName(), TestBackend.<Activity>next(ride).getClass().getName());

        // The helmet box opens on request; the lock reports closed once locked by hand.
        RecyclerView vehicle = ride.binding.includeBottom.rcvEndRide;
        // The first vehicle entry opens the helmet-box dialog, which reports the box's state once
        // the request returns.
        vehicle.getChildAt(0).performClick();
        View helmet = dialog(ride.getSupportFragmentManager(), "VehicleDialog");
        await(() -> "The helmet box is locked".equals(text(helmet.findViewById(R.id.txtMessage))));
        helmet.findViewById(R.id.btnDone).performClick();
        await(() -> "The helmet box is open".equals(text(helmet.findViewById(R.id.txtMessage))));
        ((DialogFragment) ride.getSupportFragmentManager().findFragmentByTag("VehicleDialog")).dismissNow();
        vehicle.getChildAt(1).performClick();
        View lock = dialog(ride.getSupportFragmentManager(), "VehicleDialog");
        // The lock dialog first asks the rider to lock by hand and reports locked after Done.
        await(() -> text(lock.findViewById(R.id.txtMessage)).startsWith("Push the ring lock down"));
        lock.findViewById(R.id.btnDone).performClick();
        await(() -> "The vehicle is locked".equals(text(lock.findViewById(R.id.txtMessage))));
    }

    private static View dialog(FragmentManager fragments, String tag) {
        // Both the fragment and its view must exist, since a fragment can be added before its view
        // is created; the caller casts the view to what it needs.
        await(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return fragments.findFragmentByTag(tag).getView();
    }
}
