/*
 * Drives the SDK's AndroidPermissions through a camera request made by the address page, then
 * hands the activity permission results directly. A listener tied to a resumed lifecycle hears
 * only the CAMERA result, and the page goes on to show a BMP picture file. Once that lifecycle is
 * destroyed, a repeated result no longer reaches the listener. Granted state, read by isGranted,
 * changes only when the shadow application grants it.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.garsavex.sdk.internal.Permission;
import com.garsavex.sdk.internal.PermissionResult;
import com.garsavex.sdk.internal.PermissionsManager;
import com.garsavex.sdk.internal.PoaView;
import com.garsavex.sdk.internal.permission.AndroidPermissions;
import com.garsavex.sdk.views.base.verification.GarsavexActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's permissions manager, as the address page's camera asks through it. */
@RunWith(RobolectricTestRunner.class)
public class VerificationSdkPermissionsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void cameraRequestResultsReachEveryListenerUntilItsLifecycleEnds() {
        GarsavexActivity sdk = VerificationSdkLaunchTest.verifyId(VerificationSdkLaunchTest.mainScreen(backend));
        AndroidPermissions permissions = sdk.getPermissions();
        // Nothing is granted yet, so the click below has to go through a permission request.
        assertFalse(permissions.isGranted(Permission.CAMERA));
        PoaView page = VerificationSdkLaunchTest.addressPage(sdk);
        // Clicking the page's second child asks for the camera; the shadow activity records that
        // request, and its code is reused for the results below.
        page.getChildAt(1).performClick();
        int code = shadowOf(sdk).getLastRequestedPermission().requestCode;

        // The registry holds its owner weakly: the test keeps the owner until the end.
        LifecycleOwner owner = () -> null;
        // createUnsafe gives a registry without the main-thread checks of
        // LifecycleRegistry.create, so the test can move its state directly.
        LifecycleRegistry other = LifecycleRegistry.createUnsafe(owner);
        other.setCurrentState(Lifecycle.State.RESUMED);
        List<List<PermissionResult>> heard = new ArrayList<>();
        permissions.addListener(other, (PermissionsManager.PermissionListener) (requestCode, results) -> heard.add(results));
        // NOT_ONE matches no SDK permission, so the expected list holds only the CAMERA entry even
        // though both are reported granted.
        String[] names = {"android.permission.CAMERA", "android.permission.NOT_ONE"};
        int[] grants = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        sdk.onRequestPermissionsResult(code, names, grants);

        assertEquals(List.of(List.of(new PermissionResult(Permission.CAMERA, true))), heard);
        TestBackend.await(() -> page.getFiles().getText().toString().matches("photo_\\d+\\.bmp"));
        assertEquals(View.VISIBLE, sdk.getToolbar().getVisibility());

        // After DESTROYED the same results reach this listener no more, so heard keeps its single
        // entry.
        other.setCurrentState(Lifecycle.State.DESTROYED);
        sdk.onRequestPermissionsResult(code, names, grants);
        assertEquals(1, heard.size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        assertTrue(permissions.isGranted(Permission.CAMERA));
        // Using owner here keeps it strongly reachable until after the last lifecycle change.
        assertTrue(owner != null);
    }
}
