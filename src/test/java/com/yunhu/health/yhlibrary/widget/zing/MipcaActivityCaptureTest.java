/*
 * Feeds one camera preview frame holding a QR code to the capture screen. It checks that the
 * decoded text lands in the static SCAN_RESULT and that the screen finishes itself.
 */
package com.yunhu.health.yhlibrary.widget.zing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {

    @Test
    public void codeInCameraFrameIsKeptAndScreenCloses() throws Exception {
        ActivityController<MipcaActivityCapture> controller = Robolectric.buildActivity(MipcaActivityCapture.class).setup();
        MipcaActivityCapture activity = controller.get();
        // The camera is a device: its preview frames are handed in as it would hand them.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is drawn at the full preview size, so one matrix cell maps to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode("P-20240501-7", BarcodeFormat.QR_CODE, size.width, size.height);
        // NV21 needs width × height luminance bytes plus half as many chroma bytes; for example
        // 640 × 480 needs 460800. Only the luminance plane is filled.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become 0 and light ones 255 in luminance.
                nv21[y * size.width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // Cleared first, so a value left by another run cannot pass the final check.
        MipcaActivityCapture.SCAN_RESULT = null;
        activity.onPreviewFrame(nv21, camera);
        // Decoding may finish off the main thread, so this waits up to 100 × 20 ms while running
        // posted work.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("P-20240501-7", MipcaActivityCapture.SCAN_RESULT);
    }
}
