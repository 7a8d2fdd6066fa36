/*
 * Starts the app the way the launcher does, by resolving the package's launch intent to its
 * activity class and building that activity with a deep link, then follows the hand-off into the
 * main screen. The splash is expected to store version details in the session, keep the link's
 * query values in the app's deep-link bundle, take the referral code from the nested link, call
 * the wallet, card and device session endpoints, and log the emulator verdict. Finally the Hilt
 * component is read by reflection to show that both screens got the same payment manager.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.splash.SplashActivity;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.stubserver.StubServer;
import java.lang.reflect.Field;
import java.time.Duration;
import javax.inject.Provider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app starts from its launcher activity, as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void launchSavesVersionReadsLinksStartsPaymentsAndOpensMainScreen() throws Exception {
        StubServer server = backend.server();
        MeldalinApp app = (MeldalinApp) RuntimeEnvironment.getApplication();
        // signIn returns the session manager in which the splash then stores the app version.
        SessionManager session = backend.signIn("sam@example.com");

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The nested link is URL-encoded so its own referral_code parameter stays inside the link
        // value instead of joining the outer query.
        launcher.setData(Uri.parse("https://meldalin.app/open?qrCode=QR7&action=scan&leapmobility=ride"
                + "&link=" + Uri.encode("https://meldalin.app/invite?referral_code=REF42")));
        // The class comes from the launch intent, not a fixed name, so the test follows whichever
        // activity is declared as the launcher.
        Class<? extends Activity> splashClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();

        assertEquals("2.10", session.getAppVersion());
        assertEquals("22", session.getAppVersionCode());
        Bundle deepLink = app.getDeepLinkBundle();
        assertEquals("QR7", deepLink.getString("qrCode"));
        assertEquals("ride", deepLink.getString("action"));
        TestBackend.await(() -> "REF42".equals(app.getReferralCode()));
        TestBackend.await(() -> backend.received("POST user/lynx/wallet/get-key"));
        TestBackend.await(() -> backend.received("POST user/lynx/cko/get-cards"));
        TestBackend.await(() -> backend.received("POST user/lynx/device/session"));
        // The verdict line is found in Robolectric's captured log under the Bugfender tag.
        TestBackend.await(() -> ShadowLog.getLogsForTag("Bugfender").stream()
                .anyMatch(log -> log.msg.startsWith("EmulatorCheck: verdict")));

        // Advancing the main looper by three seconds runs the splash's delayed hand-off to the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The main screen is built from the intent the splash started, so it gets the same extras.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.await(() -> main.sessionManager.getConfig() != null);
        assertEquals("support@meldalin.app",
                main.sessionManager.getConfig().getConfiguration().getSupport().getSupportEmail());
        assertEquals(View.VISIBLE, main.binding.btnRide.getVisibility());

        // Both screens were injected by the committed component, from its one set of singletons.
        Object component = app.generatedComponent();
        assertEquals(DaggerMeldalinApp_HiltComponents_SingletonC.class, component.getClass().getEnclosingClass());
        // The provider is read by its field name in the generated component; if the name differs,
        // getDeclaredField throws NoSuchFieldException.
        Field payments = component.getClass().getDeclaredField("provideStripeManagerProvider");
        payments.setAccessible(true);
        // The component's provider returns the same instance the main screen holds, which shows it
        // is a singleton.
        assertSame(((Provider<?>) payments.get(component)).get(), main.paymentManager);
        assertSame(main.paymentManager, ((SplashActivity) splash).paymentManager);
    }
}
