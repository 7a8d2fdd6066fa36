/*
 * Runs the phone-number login under Robolectric against the test backend. VerificationActivity is
 * opened with a CountryCode for each number, the resend button is waited out and pressed, and the
 * code the backend sent is typed in. For 612345678 a wrong code is rejected first; the right one
 * logs the rider in and starts MainActivity. For 612340000 the right code keeps only a token and
 * starts EditProfileActivity. Saving a name there logs the rider in and starts OnBoardingActivity.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import com.meldalin.android.model.CountryCode;
import com.meldalin.android.ui.editprofile.EditProfileActivity;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.onboarding.OnBoardingActivity;
import com.meldalin.android.ui.verification.VerificationActivity;
import com.meldalin.android.utility.ProfileTypeEnum;
import com.meldalin.common.repository.response.Rider;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTP that was sent logs the rider in; a new rider goes on to fill in the profile. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Builds the launch intent from a CountryCode with dial code +31, the given number and an OTP
     * time of 30, plus the FROM_MOBILE profile type, then runs the activity through setup.
     */
    private VerificationActivity open(String number) {
        CountryCode country = new CountryCode();
        country.setDialCode("+31");
        country.setMobileNo(number);
        country.setOtpTime(30L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra(BundleConstant.INSTANCE.getOBJ_COUNTRY_MODEL(), country)
                .putExtra(BundleConstant.INSTANCE.getOBJ_UPDATE_PROFILE_TYPE(), ProfileTypeEnum.FROM_MOBILE);
        return Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
    }

    @Test
    public void otpLogsRiderInAndOpensMap() {
        VerificationActivity verification = open("612345678");
        // Resend waits out the interval the server gave, then asks for a new code.
        assertFalse(verification.binding.txtResend.isEnabled());
        // Idling the main looper 31 seconds, one past the OTP time of 30 set in open, lets the
        // resend interval run out before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        verification.binding.txtResend.performClick();
        // The backend's code is looked up by dial code, a space and the number; it stays null
        // until a code has been sent.
        TestBackend.await(() -> backend.otpFor("+31 612345678") != null);
        // After the resend the button turns disabled again while the new interval runs.
        TestBackend.await(() -> !verification.binding.txtResend.isEnabled());

        // Whichever of 0000 and 1111 differs from the sent code is typed, so this attempt never
        // matches.
        verification.binding.txtInputOtp.setText("0000".equals(backend.otpFor("+31 612345678")) ? "1111" : "0000");
        verification.binding.btnVerify.performClick();
        TestBackend.await(() -> shadowOf(verification.binding.txtInputOtp).innerText().contains("The OTP is not valid"));
        assertFalse(verification.sessionManager.isUserLogin());

        verification.binding.txtInputOtp.setText(backend.otpFor("+31 612345678"));
        verification.binding.btnVerify.performClick();
        // The activity finishes only after a code is accepted, so isFinishing marks the end of the
        // verify call.
        TestBackend.await(verification::isFinishing);
        assertTrue(verification.sessionManager.isUserLogin());
        assertEquals("612345678", verification.sessionManager.getRiderData().getPhone());
        Intent next = shadowOf(verification).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored session is what the app's later calls are made with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.await(() -> main.binding.btnRide.getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void newRiderGoesOnToProfile() {
        // The map screen loads the system configuration that the profile screen follows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // open is called only once getConfig is non-null, so the configuration the profile screen
        // follows is already stored.
        TestBackend.await(() -> main.sessionManager.getConfig() != null);
        VerificationActivity verification = open("612340000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        verification.binding.txtResend.performClick();
        TestBackend.await(() -> backend.otpFor("+31 612340000") != null);
        verification.binding.txtInputOtp.setText(backend.otpFor("+31 612340000"));
        verification.binding.btnVerify.performClick();
        TestBackend.await(verification::isFinishing);

        // The session token is kept; the rider counts as logged in once the profile is saved.
        assertTrue(verification.sessionManager.getToken() != null);
        assertFalse(verification.sessionManager.isUserLogin());
        Intent next = shadowOf(verification).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), next.getComponent().getClassName());
        // The profile type and the rider travel in one Bundle stored under the
        // OBJ_UPDATE_PROFILE_TYPE extra, with the type stored again under that same key inside it.
        Bundle profile = next.getBundleExtra(BundleConstant.INSTANCE.getOBJ_UPDATE_PROFILE_TYPE());
        assertEquals(ProfileTypeEnum.FROM_MOBILE, profile.getSerializable(BundleConstant.INSTANCE.getOBJ_UPDATE_PROFILE_TYPE()));
        Rider rider = profile.getParcelable(BundleConstant.INSTANCE.getOBJ_SHOW_PROFILE_DETAILS());
        // The rider handed on already carries the number that was verified.
        assertEquals("612340000", rider.getPhone());

        // The new rider gives a name; the saved profile logs them in and onboarding follows.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, next).setup().get();
        assertEquals("", edit.binding.txtInputEmail.getText());
        edit.binding.txtInputName.setText("Noor Rider");
        edit.binding.btnSaveChanges.performClick();
        TestBackend.await(edit::isFinishing);
        assertTrue(edit.sessionManager.isUserLogin());
        assertEquals("Noor Rider", edit.sessionManager.getRiderData().getFullName());
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
