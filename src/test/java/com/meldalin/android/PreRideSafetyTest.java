/*
 * Opens PreRideSafetyActivity either from the ride top-up sheet reached through RideTest or
 * directly with a Ride extra carrying the consent URL and title, and checks how consent is given.
 * For the pre-ride safety consent type the page's script bridge reports submission, which is
 * recorded on the server and returns result 1001 with the check flag; a refused consent shows the
 * server's error in a dialog. For another consent type the checkbox and continue button give
 * consent without any server call.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyActivity;
import com.meldalin.android.ui.scanride.ScanRideActivity;
import com.meldalin.common.repository.response.PreRideSafety;
import com.meldalin.common.repository.response.Ride;
import com.meldalin.common.repository.response.SystemConfigurations;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The pre-ride safety consent page of the requested ride, from the top-up sheet; its other answers with the ride as the flow passes it. */
@RunWith(RobolectricTestRunner.class)
public class PreRideSafetyTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    private PreRideSafetyActivity open(String url) {
        backend.signIn("sam@example.com");
        Ride ride = new Ride("ride-1", null, null, null,
                new SystemConfigurations(null, null, new PreRideSafety(url, "I will ride safely"), null, null, null), null, null, null, null, null);
        return Robolectric.buildActivity(PreRideSafetyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PreRideSafetyActivity.class)
                .putExtra(BundleConstant.INSTANCE.getOBJ_RIDE_REQUEST_DETAILS(), ride)).setup().get();
    }

    /** The loaded page's script reports a submission through the bridge, on the bridge's thread. */
    private void submitInPage(PreRideSafetyActivity screen) throws InterruptedException {
        WebView web = screen.binding.webView;
        // Robolectric loads no page, so onPageFinished is called by hand; it hides the progress
        // bar and evaluates a script naming 'consent_submitted'.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("'consent_submitted'"));
        Object page = shadowOf(web).getJavascriptInterface("JSInterface");
        // The bridge call runs on a separate thread and is joined, so it has returned before the
        // result is checked; the argument is a JSON-quoted string.
        Thread bridge = new Thread(() -> ((PreRideSafetyActivity.JavaScriptInterface) page).consentSubmitted("\"consent_submitted\""));
        bridge.start();
        bridge.join();
    }

    private void assertReturnedChecked(PreRideSafetyActivity screen) {
        TestBackend.await(screen::isFinishing);
        // A screen that returns consent finishes with result code 1001 and the check flag set to
        // true.
        assertEquals(1001, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra(BundleConstant.INSTANCE.getOBJ_IS_CHECK_URL(), false));
    }

    @Test
    public void consentFromTheRideSheetIsRecordedAndReturned() throws Exception {
        // The first ride request keeps the rider's card as her payment method; with it, pre-ride safety comes before the ride.
        ScanRideActivity scan = RideTest.unlock(backend.openMain("kim@example.com"), "QR1042");
        View first = RideTest.topUpSheet(scan);
        RideTest.awaitShown(first.findViewById(R.id.btnRide));
        // The first sheet is closed once its ride button shows; unlocking again brings up the
        // sheet that asks to continue.
        first.findViewById(R.id.imgClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scan.binding.btnUnlock.performClick();
        View sheet = RideTest.topUpSheet(scan);
        TestBackend.await(() -> sheet.findViewById(R.id.btnContinue).getVisibility() == View.VISIBLE);
        // Leaving by the back button agrees to nothing: the sheet still asks to continue.
        sheet.findViewById(R.id.btnContinue).performClick();
        PreRideSafetyActivity left = TestBackend.next(scan);
        left.binding.includeAppbar.findViewById(R.id.btnBack).performClick();
        TestBackend.await(left::isFinishing);
        // The back-button result is replayed into the scan screen, and the ride button stays
        // hidden.
        shadowOf(scan).receiveResult(left.getIntent(), shadowOf(left).getResultCode(), shadowOf(left).getResultIntent());
        assertEquals(View.GONE, sheet.findViewById(R.id.btnRide).getVisibility());
        sheet.findViewById(R.id.btnContinue).performClick();

        PreRideSafetyActivity screen = TestBackend.next(scan);
        // The loaded URL carries consent type preride_safety and uuid consent-safety-1, and that
        // uuid is sent in the rider-consent request.
        assertTrue(shadowOf(screen.binding.webView).getLastLoadedUrl().endsWith("/consent?consent_type=preride_safety&consent_uuid=consent-safety-1"));
        assertEquals("I will ride safely", ((TextView) screen.binding.includeAppbar.findViewById(R.id.txtTitle)).getText().toString());
        // For the pre-ride safety type the continue button stays hidden and consent comes only
        // from the page.
        assertEquals(View.GONE, screen.binding.btnContinue.getVisibility());
        submitInPage(screen);
        assertReturnedChecked(screen);
        assertEquals("consent-safety-1", backend.lastBody("POST ride/lynx/misc/rider-consent").get("consent_uuid").getAsString());
        shadowOf(scan).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Once the consent result is replayed, the sheet shows its ride button.
        RideTest.awaitShown(sheet.findViewById(R.id.btnRide));
    }

    @Test
    public void consentTheServerRefusesShowsItsError() throws Exception {
        // An unknown uuid is refused by the server; its message shows in a dialog and the screen
        // stays open.
        PreRideSafetyActivity screen = open("http://127.0.0.1/consent?consent_type=preride_safety&consent_uuid=unknown");
        submitInPage(screen);
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtMessage);
        assertEquals("This consent is not known", message.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void otherConsentsAreGivenWithTheCheckboxAndContinue() {
        PreRideSafetyActivity screen = open("http://127.0.0.1/consent?consent_type=terms&consent_uuid=terms-1");
        // The checkbox carries the title, and continue is enabled only after it is ticked.
        assertEquals("I will ride safely", screen.binding.chkBoxUrl.getText().toString());
        assertFalse(screen.binding.btnContinue.isEnabled());
        screen.binding.chkBoxUrl.performClick();
        TestBackend.await(screen.binding.btnContinue::isEnabled);
        screen.binding.btnContinue.performClick();
        assertReturnedChecked(screen);
        // Giving this consent sends no rider-consent request.
        assertFalse(backend.received("POST ride/lynx/misc/rider-consent"));
    }
}
