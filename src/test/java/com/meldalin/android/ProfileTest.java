/*
 * Drives a signed-in rider from the main screen through the profile and edit-profile screens under
 * Robolectric, checking both what the screens show and the requests the backend records. The first
 * test runs in a fixed order. The profile loads, and the edit form is checked. A bad email is
 * rejected once, a gallery photo is picked, and two cancelled picks leave it in place. Then a save
 * must send the update and the verify request, upload the photo, and return the picked path to the
 * profile screen, which is fed that result by hand. The second test deletes the account and
 * expects the session cleared and the main screen started again.
 */
package com.meldalin.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.google.gson.JsonObject;
import com.meldalin.android.ui.changepassword.ChangePasswordActivity;
import com.meldalin.android.ui.editprofile.EditProfileActivity;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.showprofile.ShowProfileActivity;
import com.meldalin.stubserver.StubServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rider's profile, edited and saved, with the photo uploaded and the email verified. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * TestBackend instance through this rule.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * In its default paused mode Robolectric's main looper runs posted work only when told to, so
     * idling after the click lets shown sheets, started screens and posted UI updates land before
     * the next assertion.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo, then the given entry of the sheet that opens; returns the screen it starts. */
    private Intent changePhoto(EditProfileActivity edit, int entry) {
        // The sheet is looked up by tag right after the click, which relies on the idle inside
        // click having committed the fragment transaction; a missing sheet makes the cast's result
        // null and the next line throw.
        click(edit.binding.imgProfile);
        DialogFragment sheet = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("ChangeProfileBottomSheet");
        click(sheet.getDialog().findViewById(entry));
        // getNextStartedActivity removes the intent from Robolectric's queue of started activities
        // and gives null when nothing was started.
        return shadowOf(edit).getNextStartedActivity();
    }

    @Test
    public void editAndSaveProfileUploadsPhotoAndVerifiesEmail() throws Exception {
        StubServer server = backend.server();
        MainActivity main = backend.signedInMain("sam@example.com");
        click(main.binding.includeHome.txtEditProfile);
        ShowProfileActivity profile = TestBackend.next(main);
        // The name comes from the profile data, so the test waits for it before tapping edit;
        // tapping earlier could open the form before the profile has arrived.
        TestBackend.await(() -> "Sam Rider".equals(profile.binding.txtName.getText().toString()));

        click(profile.binding.btnEditProfile);
        EditProfileActivity edit = TestBackend.next(profile);
        // The form starts filled with the signed-in email and the country code of the registered
        // phone.
        assertEquals("sam@example.com", edit.binding.txtInputEmail.getText());
        assertEquals("+31", edit.binding.txtInputPhone.getPhoneCode());
        // The phone the rider registered with is verified, so it cannot be changed here.
        assertFalse(edit.binding.txtInputPhone.getChildEditText().isEnabled());

        // The change-password intent is taken off the queue here; otherwise the next
        // getNextStartedActivity inside changePhoto would return it instead of the gallery intent.
        click(edit.binding.txtChangePassword);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // An address without a domain must show an inline error and send nothing, which is checked
        // before the valid save so that later update is the only one received.
        edit.binding.txtInputEmail.setText("not-an-email");
        click(edit.binding.btnSaveChanges);
        assertTrue(shadowOf(edit.binding.txtInputEmail).innerText().contains("valid email"));
        assertFalse(backend.received("PUT user/lynx/profile/update"));

        // A photo from the gallery replaces the current one.
        File picked = new File(edit.getCacheDir(), "face.jpg");
        // Three known bytes are written so the upload can later be compared byte for byte.
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        Intent gallery = changePhoto(edit, R.id.txtGallery);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The picked photo comes back as a file Uri in the result's data, the way a gallery result
        // carries it.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A camera shot or a gallery pick that the rider cancels keeps the photo chosen before.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is granted first because the test expects the camera entry to
        // start an ACTION_IMAGE_CAPTURE intent straight away.
        Intent capture = changePhoto(edit, R.id.txtCamera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        shadowOf(edit).receiveResult(capture, Activity.RESULT_CANCELED, null);
        // The photo picked from the gallery must survive both cancelled results, which the
        // rider_photo and upload checks below confirm.
        shadowOf(edit).receiveResult(changePhoto(edit, R.id.txtGallery), Activity.RESULT_CANCELED, null);

        edit.binding.txtInputName.setText("Sam R.");
        edit.binding.txtInputEmail.setText("sam.r@example.com");
        click(edit.binding.btnSaveChanges);
        // Saving is expected to finish the edit screen, so the request checks wait until it is
        // finishing.
        TestBackend.await(edit::isFinishing);
        JsonObject update = backend.lastBody("PUT user/lynx/profile/update");
        assertEquals("Sam R.", update.get("full_name").getAsString());
        assertEquals("sam.r@example.com", update.get("email").getAsString());
        // The update names the photo by its file name only, while the result extra below carries
        // the full local path.
        assertEquals("face.jpg", update.get("rider_photo").getAsString());
        // The phone field is disabled, so the update leaves phone_number out entirely.
        assertFalse(update.has("phone_number"));
        // The verify request for the changed email is awaited separately, since it may arrive
        // after the update.
        TestBackend.await(() -> backend.lastBody("POST user/lynx/profile/verify") != null);
        assertEquals("sam.r@example.com", backend.lastBody("POST user/lynx/profile/verify").get("email").getAsString());
        // Uploads are keyed by request path, so the wait matches any key ending in the profile
        // file name, and the next line checks the full key and the exact bytes written earlier.
        TestBackend.await(() -> server.getUploads().keySet().stream().anyMatch(path -> path.endsWith("/profile/face.jpg")));
        assertArrayEquals(new byte[] {1, 2, 3}, server.getUploads().get("/s3.amazonaws.com/meldalin-uploads/profile/face.jpg"));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(picked.getAbsolutePath(), shadowOf(edit).getResultIntent().getStringExtra("Profile_Image"));

        // Back on the profile, the server's new data shows, and the unverified email can be sent
        // its link again.
        shadowOf(profile).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        TestBackend.await(() -> "Sam R.".equals(profile.binding.txtName.getText().toString()));
        assertEquals(View.VISIBLE, profile.binding.txtResendVerification.getVisibility());
        // Clearing the recorded requests means the verify check after the resend can only pass on
        // a new request, not on the one the save already sent.
        server.getReceived().clear();
        click(profile.binding.txtResendVerification);
        DialogFragment resend = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("VerificationSendBottomSheet");
        // The resend sheet is found by its tag after the click's idle has shown it, and its resend
        // button sends the verify request again.
        click(resend.getDialog().findViewById(R.id.btnResend));
        TestBackend.await(() -> backend.received("POST user/lynx/profile/verify"));
    }

    /**
     * Deleting the account must clear the login flag and the token, start the main screen again,
     * and send the deactivate request.
     */
    @Test
    public void deleteAccountLogsOut() {
        MainActivity main = backend.signedInMain("alex@example.com");
        click(main.binding.includeHome.txtEditProfile);
        ShowProfileActivity profile = TestBackend.next(main);
        TestBackend.await(() -> "Alex Rider".equals(profile.binding.txtName.getText().toString()));
        click(profile.binding.btnDeleteAccount);
        TestBackend.await(profile::isFinishing);
        assertFalse(profile.sessionManager.isUserLogin());
        assertNull(profile.sessionManager.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.received("PATCH user/lynx/profile/deactivate"));
    }
}
