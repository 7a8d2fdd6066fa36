/*
 * Checks the side menu's verify ID entry against the verification SDK. The tap starts an activity
 * for a result, the test builds that activity from the captured intent, and it then drives the
 * SDK's intro page, its proof of address page and its result. The helpers mainScreen, verifyId and
 * addressPage run in that order, because each one takes the previous one's output. The first test
 * covers the intro texts, the privacy link, picking and uploading a file, stepping back and
 * closing. The second covers a denied camera and feeds the SDK result back to the main screen to
 * check the message it shows.
 */
package com.meldalin.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garsavex.R;
import com.garsavex.Result;
import com.garsavex.sdk.internal.ActivityExtraKeysKt;
import com.garsavex.sdk.internal.PoaView;
import com.garsavex.sdk.internal.StandbyBinding;
import com.garsavex.sdk.views.base.verification.GarsavexActivity;
import com.garsavex.service.VerificationService;
import com.meldalin.android.ui.main.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Verify ID in the side menu runs the verification SDK's flow and reads its result. */
@RunWith(RobolectricTestRunner.class)
public class VerificationSdkLaunchTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /** The main screen of a signed-in rider. */
    static MainActivity mainScreen(TestBackend backend) {
        return backend.signedInMain("sam@example.com");
    }

    /** Taps verify ID in the side menu and opens the screen the main screen starts for a result. */
    static GarsavexActivity verifyId(MainActivity main) {
        main.binding.includeHome.lnrErrorDialog.performClick();
        // Waits by peeking, which leaves the intent in the queue for the next line to take.
        TestBackend.await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Building with the captured intent gives the SDK activity the extras that the main screen
        // put in, including the init flag the first test checks.
        return Robolectric.buildActivity(GarsavexActivity.class, intent).setup().get();
    }

    static PoaView addressPage(GarsavexActivity sdk) {
        // The intro's action button moves on to the address page, which then is the presenter's
        // current view.
        sdk.getStandby().getBinding().getActionButton().performClick();
        return (PoaView) sdk.getPresenter().getView();
    }

    @Test
    public void verifyIdShowsIntroThenAddressPageUploadsPickedFilesStepsBackAndCloses() throws Exception {
        GarsavexActivity sdk = verifyId(mainScreen(backend));
        assertTrue(backend.received("POST user/lynx/verification"));
        assertTrue(sdk.getIntent().getBooleanExtra(ActivityExtraKeysKt.getInitKey(), false));

        StandbyBinding intro = sdk.getStandby().getBinding();
        assertEquals("Verify your identity", intro.getHeadingText().getText().toString());
        assertEquals("Meldalin asks you to verify your identity", intro.getVendorText().getText().toString());
        LinearLayout messages = sdk.findViewById(R.id.intro_message_container);
        // Expects three intro messages, the third being the proof of address step.
        assertEquals(3, messages.getChildCount());
        assertEquals("Add a proof of address", ((TextView) messages.getChildAt(2)).getText().toString());
        TextView body = intro.getBodyText();
        assertEquals("We check that your document is genuine and that it is you. Read our privacy notice.",
                body.getText().toString());
        ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
        assertEquals(Intent.ACTION_VIEW, shadowOf(sdk).getNextStartedActivity().getAction());
        TestBackend.await(() -> sdk.findViewById(R.id.vrff_brand_icon).getVisibility() == View.VISIBLE);

        PoaView page = addressPage(sdk);
        assertEquals(View.VISIBLE, sdk.findViewById(R.id.vrff_back).getVisibility());
        // Child 2 of the address page opens the file picker, which is expected to ask for PDFs and
        // images under request code 22.
        page.getChildAt(2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(sdk).getNextStartedActivityForResult();
        assertEquals(22, pick.requestCode);
        assertArrayEquals(new String[] {"application/pdf", "image/*"}, pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        File bill = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bill.pdf");
        // The upload check below compares these same four bytes.
        Files.write(bill.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        // Hands the picker's result back to the SDK activity with the file's Uri as data, as the
        // system picker would.
        shadowOf(sdk).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bill)));
        TestBackend.await(() -> page.getFiles().getText().toString().equals("bill.pdf"));
        // The session found through the SDK's credentials records uploads as pairs, and the second
        // element of the first pair holds the bytes that were sent.
        VerificationService.Session session = VerificationService.session(sdk.getServices().getSessionCredentials());
        assertArrayEquals(new byte[] {'%', 'P', 'D', 'F'}, session.getUploads().get(0).getSecond());

        // Going back from the address page clears the presenter and re-enables the intro's action
        // button.
        sdk.findViewById(R.id.vrff_back).performClick();
        assertNull(sdk.getPresenter());
        assertTrue(intro.getActionButton().isEnabled());
        // Close finishes the SDK activity, and its result intent reads as Canceled.
        sdk.findViewById(R.id.vrff_close).performClick();
        assertTrue(sdk.isFinishing());
        assertEquals(Result.Canceled.INSTANCE, Result.fromActivityResult(shadowOf(sdk).getResultIntent()));
    }

    @Test
    public void deniedCameraEndsTheFlowWithUnableToAccessCameraShownOnTheMainScreen() {
        MainActivity main = mainScreen(backend);
        GarsavexActivity sdk = verifyId(main);
        // Child 1 of the address page asks for the camera permission.
        addressPage(sdk).getChildAt(1).performClick();
        String[] asked = shadowOf(sdk).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, asked);
        // Denying the request finishes the SDK activity with the camera error as its result.
        sdk.onRequestPermissionsResult(shadowOf(sdk).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED});

        assertTrue(sdk.isFinishing());
        assertEquals(Result.Error.UNABLE_TO_ACCESS_CAMERA, Result.fromActivityResult(shadowOf(sdk).getResultIntent()));
        // Delivers the SDK's result code and intent to the main screen as an activity result, and
        // the main screen shows the toast that is checked next.
        shadowOf(main).receiveResult(sdk.getIntent(), shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertEquals("Verification needs the camera", ShadowToast.getTextOfLatestToast());
    }
}
