/*
 * Walks TakePhotoActivity through one session: a refused camera permission, a granted one, a photo
 * taken, a retake, and the chosen photo returned as the activity result. The test reads the
 * screen's state through the binding's isShowCameraView and isHideTakePhotoBtn values, awaiting
 * them where they change after looper turns. It ends by checking that the result intent names a
 * non-empty file.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import com.meldalin.android.ui.takephoto.TakePhotoActivity;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

/** A photo taken with the camera, retaken, and handed back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class TakePhotoTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void takeRetakeAndUsePhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakePhotoActivity.class)
                .putExtra(BundleConstant.INSTANCE.getOBJ_VEHICLE_TYPE(), "car");
        // Building the activity up to resumed makes it request the camera permission, which the
        // shadow records as the last request.
        TakePhotoActivity camera = Robolectric.buildActivity(TakePhotoActivity.class, intent).setup().get();
        // A camera refused for good is not asked for again on its own; a tap on Take photo asks.
        PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        // Answers that request with a denial directly, as the system dialog would. The same
        // request object is still the latest afterwards, so no second request was made.
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(asked, shadowOf(camera).getLastRequestedPermission());
        // Granting through the application shadow makes the next permission check pass, so the tap
        // that follows shows the camera view.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        camera.binding.buttonTakePhoto.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, camera.binding.getIsShowCameraView());

        // A second tap on Take photo takes the picture. The state change is awaited instead of
        // checked at once.
        camera.binding.buttonTakePhoto.performClick();
        TestBackend.await(() -> Boolean.TRUE.equals(camera.binding.getIsHideTakePhotoBtn()));
        assertEquals(Boolean.FALSE, camera.binding.getIsShowCameraView());
        // Applies the pending binding so that the button visibilities follow the new state.
        camera.binding.executePendingBindings();
        assertEquals(View.VISIBLE, camera.binding.buttonSharePhoto.getVisibility());
        assertEquals(View.GONE, camera.binding.buttonTakePhoto.getVisibility());

        camera.binding.buttonRetake.performClick();
        TestBackend.await(() -> Boolean.TRUE.equals(camera.binding.getIsShowCameraView())
                && Boolean.FALSE.equals(camera.binding.getIsHideTakePhotoBtn()));
        camera.binding.buttonTakePhoto.performClick();
        TestBackend.await(() -> Boolean.TRUE.equals(camera.binding.getIsHideTakePhotoBtn()));

        camera.binding.buttonSharePhoto.performClick();
        // Share finishes the screen with RESULT_OK and puts the photo path in the result extras.
        TestBackend.await(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File photo = new File(shadowOf(camera).getResultIntent().getStringExtra(BundleConstant.INSTANCE.getOBJ_SHARE_IMAGE()));
        // A length above zero shows the file was written, because File.length also returns 0 for a
        // missing file.
        assertTrue(photo.length() > 0);
    }
}
