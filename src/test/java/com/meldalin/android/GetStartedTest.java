/*
 * Walks the signed-out registration screen from the main screen's Get Started button to the intent
 * that opens verification. The steps build on one GetStartedActivity: ticking the terms box
 * enables Log In, the country picker's result sets the dial code used in the final request, and
 * the empty, offline and unknown-referral attempts must each fail before a valid number is posted.
 * Requests are observed through the backend's received and lastBody, keyed by method and path, and
 * asynchronous results are polled with TestBackend.await.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import com.meldalin.android.model.CountryCode;
import com.meldalin.android.ui.countrypicker.CountryPickerActivity;
import com.meldalin.android.ui.getstarted.GetStartedActivity;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.main.menu.helpcenter.HelpWebActivity;
import com.meldalin.android.ui.verification.VerificationActivity;
import com.meldalin.android.utility.ProfileTypeEnum;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

/** A rider who is not logged in registers a phone number and is sent an OTP. */
@RunWith(RobolectricTestRunner.class)
public class GetStartedTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void registerByPhoneOpensVerification() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The configuration has to be loaded first, because the policy links checked below open
        // configured pages.
        TestBackend.await(() -> main.sessionManager.getConfig() != null);
        main.binding.btnGetStarted.performClick();
        // TestBackend.next returns the activity that the main screen just started.
        GetStartedActivity getStarted = TestBackend.next(main);
        // Applying pending data bindings now makes visibility and enabled state reflect the
        // screen's initial state before they are asserted.
        getStarted.binding.executePendingBindings();
        assertEquals(View.GONE, getStarted.binding.txtInputEmail.getVisibility());
        assertFalse(getStarted.binding.btnLogIn.isEnabled());

        // The policy links open the configured pages in the app's web screen.
        Spanned terms = (Spanned) getStarted.binding.txtHaveAccount.getText();
        // The text holds three clickable spans, and the third one opens the privacy page asserted
        // below.
        ClickableSpan[] links = terms.getSpans(0, terms.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        links[2].onClick(getStarted.binding.txtHaveAccount);
        Intent web = shadowOf(getStarted).getNextStartedActivity();
        assertEquals(HelpWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://meldalin.app/privacy", web.getStringExtra(BundleConstant.INSTANCE.getOBJ_URL()));

        // The terms box enables Log In; an empty number is refused before any request.
        getStarted.binding.chkBoxUrl.setChecked(true);
        assertTrue(getStarted.binding.btnLogIn.isEnabled());
        getStarted.binding.btnLogIn.performClick();
        // Idling the main looper runs the validation posted by the click before its error is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The shadow's innerText includes the error text shown on the phone field.
        assertTrue(shadowOf(getStarted.binding.txtInputPhone).innerText().contains("required"));
        assertFalse(backend.received("POST user/lynx/register/otp"));

        // The dial code comes from the country picker.
        getStarted.binding.txtInputPhone.getFlagView().performClick();
        CountryPickerActivity picker = TestBackend.next(getStarted);
        ListView countries = picker.binding.lvCountry;
        // The row stays -1 when no country name contains Netherlands, and the click on that
        // position then fails the test.
        int netherlands = -1;
        // The loop keeps the last matching row, not the first.
        for (int i = 0; i < countries.getCount(); i++) if (countries.getItemAtPosition(i).toString().contains("Netherlands")) netherlands = i;
        shadowOf(countries).performItemClick(netherlands);
        assertTrue(picker.isFinishing());
        // The picker's result intent is handed back by hand, since the two activities are separate
        // Robolectric instances.
        shadowOf(getStarted).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("+31", getStarted.binding.txtInputPhone.getPhoneCode());

        // A tap while offline sends nothing, and Log In works again once the network is back.
        ShadowConnectivityManager network = shadowOf(getStarted.getSystemService(ConnectivityManager.class));
        // With the default network inactive, the click below must not produce a register request.
        network.setDefaultNetworkActive(false);
        getStarted.binding.txtInputPhone.getChildEditText().setText("612345679");
        getStarted.binding.btnLogIn.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(backend.received("POST user/lynx/register/otp"));
        // The network is restored before the referral step so that the next clicks reach the
        // server.
        network.setDefaultNetworkActive(true);

        // A referral code from an invitation link goes with the request; one the server does not
        // know comes back as an error on the field.
        MeldalinApp app = (MeldalinApp) getStarted.getApplication();
        app.setReferralCode("NOSUCHCODE");
        getStarted.binding.txtInputPhone.getChildEditText().setText("612345679");
        getStarted.binding.btnLogIn.performClick();
        // The wait passes only when the server's rejection of the referral code appears as the
        // phone field's error.
        TestBackend.await(() -> shadowOf(getStarted.binding.txtInputPhone).innerText().contains("NOSUCHCODE is not valid"));
        // Log In is enabled again after the failure, so the same screen can send the corrected
        // request.
        assertTrue(getStarted.binding.btnLogIn.isEnabled());
        app.setReferralCode("SAMRIDE");

        // This number differs from the rejected attempt's, so the wait below can tell the new
        // request apart by its phone_number.
        getStarted.binding.txtInputPhone.getChildEditText().setText("612345678");
        getStarted.binding.btnLogIn.performClick();
        // lastBody parses the most recent request body for that path as JSON.
        TestBackend.await(() -> "612345678".equals(backend.lastBody("POST user/lynx/register/otp").get("phone_number").getAsString()));
        assertEquals("SAMRIDE", backend.lastBody("POST user/lynx/register/otp").get("referral_code").getAsString());
        TestBackend.await(() -> shadowOf(getStarted).peekNextStartedActivity() != null);
        Intent verification = shadowOf(getStarted).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), verification.getComponent().getClassName());
        CountryCode country = verification.getParcelableExtra(BundleConstant.INSTANCE.getOBJ_COUNTRY_MODEL());
        assertEquals("+31", country.getDialCode());
        assertEquals("612345678", country.getMobileNo());
        // The OTP time travels in the country model as a Long, so the expected value is boxed for
        // equals.
        assertEquals(Long.valueOf(30), country.getOtpTime());
        assertEquals(ProfileTypeEnum.FROM_MOBILE, verification.getSerializableExtra(BundleConstant.INSTANCE.getOBJ_UPDATE_PROFILE_TYPE()));
    }
}
