/*
 * Drives the scan-to-ride screen from the signed-in main screen: the ride button opens
 * ScanRideActivity, and the test then checks the flash toggle, the typed-code path and the camera
 * path in turn. The camera path works by placing a generated QR bitmap into CameraScene, and
 * clearScene empties it after each test so that a frame does not carry into the next one. The test
 * ends by waiting until the server has received a ride request carrying that code.
 */
package com.meldalin.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import androidx.camera.core.CameraScene;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meldalin.android.ui.main.MainActivity;
import com.meldalin.android.ui.scanride.ScanRideActivity;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vehicle to ride, by its QR code in front of the camera or by its typed code. */
@RunWith(RobolectricTestRunner.class)
public class ScanRideTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @After
    public void clearScene() {
        CameraScene.INSTANCE.setFrame(null);
    }

    /**
     * Renders text as a 200x200 QR bitmap, painting each pixel black where the ZXing matrix bit is
     * set and white elsewhere.
     */
    static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        return bitmap;
    }

    @Test
    public void typedAndScannedCodesRequestTheRide() throws Exception {
        MainActivity main = backend.openMain("sam@example.com");
        main.binding.btnRide.performClick();
        ScanRideActivity scan = TestBackend.next(main);
        // Idles the looper so that the new screen's posted setup has run before the flash button
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        scan.binding.imgFlash.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.binding.imgFlash.isSelected());

        // A typed code the server does not know shows its error on the field.
        scan.binding.imgKeyboard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, scan.binding.scrollScanner.getVisibility());
        scan.binding.txtInputVehicleId.setText("NOPE");
        scan.binding.btnUnlock.performClick();
        // The unlock request is answered off the main thread, so await keeps idling the looper
        // until the field's error text appears.
        TestBackend.await(() -> shadowOf(scan.binding.txtInputVehicleId).innerText().contains("No such vehicle"));

        // The QR code on the scooter, held in front of the camera, asks for that ride.
        CameraScene.INSTANCE.setFrame(qrCode("QR1042"));
        // lastBody stays null until a ride request arrives, hence the null check before its
        // qr_code field is read.
        TestBackend.await(() -> backend.lastBody("POST ride/lynx/ride/request") != null
                && "QR1042".equals(backend.lastBody("POST ride/lynx/ride/request").get("qr_code").getAsString()));
    }
}
