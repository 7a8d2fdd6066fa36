/*
 * Checks where the verification SDK's log lines go. At first they show in the device log under the
 * "Bugfender" tag with a "Garsavex: " prefix. Once Sdk.setLogger installs a logger that adds to a
 * list, a newly built SDK screen's lines land in that list and none starting "Garsavex" reach that
 * tag.
 */
package com.meldalin.android;

import static org.junit.Assert.assertTrue;

import com.garsavex.Configuration;
import com.garsavex.GeneralConfig;
import com.garsavex.Sdk;
import com.garsavex.sdk.views.base.verification.GarsavexActivity;
import com.meldalin.android.ui.main.MainActivity;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The SDK's log lines reach the host's logger; setting another logger replaces it. */
@RunWith(RobolectricTestRunner.class)
public class VerificationSdkLoggerTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * True when any device-log line under the "Bugfender" tag starts with the given text; the
     * Bugfender stub writes each d() line there as "tag: text".
     */
    private static boolean appLogged(String start) {
        return ShadowLog.getLogsForTag("Bugfender").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void sdkLinesReachTheAppLoggerThenOnlyTheLoggerSetAfterIt() {
        MainActivity main = VerificationSdkLaunchTest.mainScreen(backend);
        GarsavexActivity sdk = VerificationSdkLaunchTest.verifyId(main);
        assertTrue(appLogged("Garsavex: GarsavexActivity: Verification "));

        List<String> lines = new CopyOnWriteArrayList<>();
        // Each line is tag, message and error joined by spaces; string concatenation turns a null
        // error into the text "null".
        Sdk.setLogger((tag, message, error) -> lines.add(tag + " " + message + " " + error));
        // Clearing the shadow log right after the swap means the last assertion sees only what was
        // logged since the new logger took over.
        ShadowLog.clear();
        String sessionUrl = sdk.getServices().getSessionCredentials();
        // The logo URL names a file the loader cannot open, so the toolbar logs a
        // FileNotFoundException line the test can wait for.
        Robolectric.buildActivity(GarsavexActivity.class, Sdk.createLaunchIntent(main, sessionUrl,
                new Configuration(new GeneralConfig("file:///nowhere/logo.png")))).setup();
        TestBackend.await(() -> lines.stream().anyMatch(line ->
                line.startsWith("Garsavex GarsavexToolbar: Error loading logo image java.io.FileNotFoundException")));
        assertTrue(lines.stream().anyMatch(line -> line.startsWith("Garsavex GarsavexActivity: Verification ")));
        // With the list logger set, no new line under the "Bugfender" tag starts with "Garsavex".
        assertTrue(!appLogged("Garsavex"));
    }
}
