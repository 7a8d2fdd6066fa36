/*
 * Runs OnBoardingActivity twice: without a logged-in rider it pages through three pages with a
 * counter and leads on to GetStartedActivity, and with a logged-in rider and loaded configuration
 * it shows the configured page in a web view and leads on to MainActivity.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.meldalin.android.ui.getstarted.GetStartedActivity;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.onboarding.OnBoardingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding pages, or the configured how-to-ride page, then on to the app. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void pagesCountBackAndSkipToGetStarted() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // The counter reads "1/3" on the first of three pages; the web view stays hidden for these
        // pages.
        TestBackend.await(() -> "1/3".equals(onboarding.binding.txtCount.getText().toString()));
        assertEquals(View.GONE, onboarding.binding.webView.getVisibility());
        // Jumps without animation to the second page; the back button then returns one page.
        onboarding.binding.viewPager.setCurrentItem(1, false);
        TestBackend.await(() -> "2/3".equals(onboarding.binding.txtCount.getText().toString()));
        onboarding.binding.btnBack.performClick();
        TestBackend.await(() -> "1/3".equals(onboarding.binding.txtCount.getText().toString()));

        onboarding.binding.btnGetStarted.performClick();
        // The button finishes onboarding as well as starting the next screen.
        TestBackend.await(onboarding::isFinishing);
        assertEquals(GetStartedActivity.class.getName(),
                shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void configuredHowToRidePageShowsForLoggedInRider() {
        // MainActivity is built only so the configuration reaches sessionManager; the login flag
        // is set before onboarding starts, so its setup sees both.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.await(() -> main.sessionManager.getConfig() != null);
        main.sessionManager.setUserLogin(true);
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        onboarding.binding.executePendingBindings();
        assertEquals(View.VISIBLE, onboarding.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, onboarding.binding.includeAppbar.getVisibility());
        // The web view loads the configured URL, and the same button now leads to MainActivity.
        assertEquals("https://meldalin.app/how-to-ride", shadowOf(onboarding.binding.webView).getLastLoadedUrl());
        onboarding.binding.btnGetStarted.performClick();
        TestBackend.await(onboarding::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
    }
}
