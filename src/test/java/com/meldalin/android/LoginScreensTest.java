/*
 * Builds the login, forgot-password and new-password activities one after another under
 * Robolectric and checks that each refuses to move on while its form is incomplete or invalid,
 * then starts the expected next screen once it is filled. Each check reads the next started
 * activity through started, so every assertion sees only the activity started since the previous
 * call.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordActivity;
import com.meldalin.android.ui.getstarted.GetStartedActivity;
import com.meldalin.android.ui.login.LoginActivity;
import com.meldalin.android.ui.newpassword.NewPasswordActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login, forgot-password and new-password forms check their fields and move on. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    /**
     * Declared as a JUnit rule, so it is set up and torn down around the test method.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Idles the main looper first so clicks that post their work have started any activity;
     * getNextStartedActivity also removes the intent it returns, so two calls never see the same
     * start. Returns null when nothing was started.
     */
    private static String started(android.app.Activity from) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void formsValidateThenGoOn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.executePendingBindings();
        login.binding.btnLogIn.performClick();
        // An empty form starts nothing, and the phone field shows a message containing "required".
        assertNull(started(login));
        assertTrue(shadowOf(login.binding.txtInputPhone).innerText().contains("required"));

        login.binding.txtInputPhone.setText("612345678");
        login.binding.txtInputPassword.setText("secret1");
        login.binding.btnLogIn.performClick();
        assertEquals(GetStartedActivity.class.getName(), started(login));
        // The sign-up and forgot-password links are checked on the same login instance, each
        // against its own start.
        login.binding.lnrSignUp.performClick();
        assertEquals(GetStartedActivity.class.getName(), started(login));
        login.binding.txtForgotPassword.performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), started(login));

        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        forgot.binding.btnLogIn.performClick();
        assertNull(started(forgot));
        forgot.binding.txtInputPhone.setText("612345678");
        forgot.binding.btnLogIn.performClick();
        assertEquals(NewPasswordActivity.class.getName(), started(forgot));

        NewPasswordActivity newPassword = Robolectric.buildActivity(NewPasswordActivity.class).setup().get();
        // The five-character "short" is refused, while "longer secret" is accepted, starts login
        // again and finishes the new-password screen.
        newPassword.binding.edtInputPassword.setText("short");
        newPassword.binding.btnLogIn.performClick();
        assertNull(started(newPassword));
        newPassword.binding.edtInputPassword.setText("longer secret");
        newPassword.binding.btnLogIn.performClick();
        assertEquals(LoginActivity.class.getName(), started(newPassword));
        assertTrue(newPassword.isFinishing());

        login.binding.btnBack.performClick();
        // Finishing may follow later, so the test waits for it rather than asserting at once.
        TestBackend.await(login::isFinishing);
    }
}
