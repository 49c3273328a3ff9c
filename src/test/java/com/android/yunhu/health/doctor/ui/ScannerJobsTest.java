/*
 * Drives the scanner screen for each fromType value and checks where each decoded code ends up: a
 * screen started for a result, the scanner's own result intent, the shared YunhuYJ barcode field,
 * or a tube's bar code. Codes reach the scanner as images built in this class. show draws a ZXing
 * BitMatrix into an NV21 frame and passes it to onPreviewFrame, and photo writes a PNG that comes
 * back through the album pick result. MipcaActivityCapture.SCAN_RESULT is static and the YunhuYJ
 * singleton is shared, so setUp clears the former and some tests seed the latter before launching.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.DrugBean;
import com.android.yunhu.health.doctor.bean.PipeBean;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.yunhu.health.yhlibrary.widget.zing.MipcaActivityCapture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner by what it scans for (QuickBuy, Verification, Patient, default) and the tube bar
 * codes' scan button. The camera is a device: the test hands the scanner preview frames (or an
 * album photo) showing the code, which the served ZXing decodes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerJobsTest {
    /**
     * An EAN-13 code that the QuickBuy test expects the lookup to resolve to the drug with id
     * "d1".
     */
    private static final String DRUG = "6901234567892";

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        // The static result outlives an activity and a test, so it is cleared before each test;
        // the tube test later asserts that it is null again after use.
        MipcaActivityCapture.SCAN_RESULT = null;
    }

    /**
     * A null fromType leaves the extra off entirely, so the scanner takes its default path; the
     * album test relies on this.
     */
    private static MyMipcaActivityCapture scanner(String fromType) {
        Intent intent = new Intent(AppRig.app(), MyMipcaActivityCapture.class);
        if (fromType != null) {
            intent.putExtra("fromType", fromType);
        }
        return AppRig.launch(MyMipcaActivityCapture.class, intent);
    }

    private static BitMatrix code(String text, BarcodeFormat format) throws Exception {
        // Every code is 400 wide. QR codes are 400 high and linear formats such as EAN-13 are 200
        // high, so an EAN frame is 400 by 200. photo copies a QR matrix pixel by pixel into a
        // 400-square bitmap, so it relies on this size.
        return new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 400 : 200);
    }

    /** The camera shows the code: one NV21 preview frame of it. */
    private static void show(MipcaActivityCapture scanner, String text, BarcodeFormat format) throws Exception {
        BitMatrix code = code(text, format);
        int w = code.getWidth(), h = code.getHeight();
        // An NV21 frame is a w*h luma plane followed by w*h/2 bytes of interleaved chroma. For the
        // 400 by 200 EAN frame that is 80000 + 40000 = 120000 bytes.
        byte[] nv21 = new byte[w * h * 3 / 2];
        // Filling with 128 leaves the chroma neutral, so the frame is grey-scale. The loop below
        // then overwrites only the luma plane.
        java.util.Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Dark modules become luma 0 and light ones become 255, giving the decoder full
                // contrast.
                nv21[y * w + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match the frame's w and h, or the decoder reads the bytes with the
        // wrong stride.
        parameters.setPreviewSize(w, h);
        camera.setParameters(parameters);
        // A code just read pauses the decoding for a moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The frame goes straight into the scanner's preview callback. The settle after it gives
        // the decode and its result handling time to run before the caller asserts.
        scanner.onPreviewFrame(nv21, camera);
        AppRig.settle(600);
    }

    private static String snackbar(Activity activity) {
        // Idling the main looper first lets a pending snackbar attach. The lookup then returns
        // null if none is showing.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void quickBuyFindsTheDrugOrOffersToAddIt() throws Exception {
        MyMipcaActivityCapture scanner = scanner("QuickBuy");
        assertEquals("扫码入库", ((TextView) scanner.findViewById(R.id.mipca_title)).getText().toString());
        AppRig.screenshot(scanner, "scanner-quickbuy");
        show(scanner, DRUG, BarcodeFormat.EAN_13);
        // The drug lookup is asynchronous, so the test polls for up to 10 units until a screen is
        // started for a result.
        AppRig.waitFor("the drug", 10, () -> shadowOf(scanner).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult quantity = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(FillinQuantityDrugsActivity.class.getName(), quantity.intent.getComponent().getClassName());
        // 102 is the request code the quantity screen is started with. The receiveResult below
        // must use that same intent for the scanner to treat it as this request's answer.
        assertEquals(102, quantity.requestCode);
        DrugBean drug = (DrugBean) quantity.intent.getSerializableExtra("DrugBean");
        assertEquals("d1", drug.id);

        // This simulates the quantity screen returning OK with the drug. The scanner then finishes
        // and passes the drug back as its own result.
        shadowOf(scanner).receiveResult(quantity.intent, Activity.RESULT_OK, new Intent().putExtra("DrugBean", drug));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("d1", ((DrugBean) shadowOf(scanner).getResultIntent().getSerializableExtra("DrugBean")).id);

        // A drug the clinic doesn't have: the scanner offers its add page.
        MyMipcaActivityCapture other = scanner("QuickBuy");
        // This code differs from DRUG, so the lookup finds nothing and the scanner shows a
        // PromptBoxDialog instead of starting the quantity screen.
        show(other, "6920000000012", BarcodeFormat.EAN_13);
        AppRig.waitFor("the new-drug prompt", 10, () -> ShadowDialog.getLatestDialog() instanceof PromptBoxDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals(Constant.ADD_DRUGS, AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
    }

    @Test
    public void verificationReturnsTheWriteOffCode() throws Exception {
        MyMipcaActivityCapture scanner = scanner("Verification");
        // A well-formed JSON code of another type does not finish the scanner. It only shows the
        // raw result in a snackbar and keeps scanning.
        show(scanner, "{\"type\":\"patient_info\",\"value\":\"9001\"}", BarcodeFormat.QR_CODE);
        assertFalse(scanner.isFinishing());
        assertTrue(snackbar(scanner).startsWith("扫描结果："));
        // Only the verification_code type finishes the scanner, and its value comes back as the
        // write_off_code extra.
        show(scanner, "{\"type\":\"verification_code\",\"value\":\"WO-501\"}", BarcodeFormat.QR_CODE);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("WO-501", shadowOf(scanner).getResultIntent().getStringExtra("write_off_code"));
    }

    @Test
    public void aPatientCodeIsKeptForTheHomeTab() throws Exception {
        // The field is seeded so that the null check after launch shows that opening the patient
        // scanner clears an earlier code.
        YunhuYJ.getInstance().RESULT_THE_BARCODE = "stale";
        MyMipcaActivityCapture scanner = scanner(MyMipcaActivityCapture.FROM_TYPE_PATIENT);
        assertEquals("扫描就诊码", ((TextView) scanner.findViewById(R.id.mipca_title)).getText().toString());
        assertNull(YunhuYJ.getInstance().RESULT_THE_BARCODE);
        // The QR text is a quoted JSON string. It is stored verbatim, quotes included, as the
        // assertion below shows.
        show(scanner, "\"9001\"", BarcodeFormat.QR_CODE);
        assertEquals("\"9001\"", YunhuYJ.getInstance().RESULT_THE_BARCODE);
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void theDefaultScanReadsAnAlbumPhotoAndAnEmptyResultScansAgain() throws Exception {
        MyMipcaActivityCapture scanner = scanner(null);
        assertEquals("扫一扫", ((TextView) scanner.findViewById(R.id.mipca_title)).getText().toString());

        // Calling handleDecode with a null result directly makes it record an empty string and
        // keep the scanner open rather than finish.
        scanner.handleDecode(null, null);
        assertEquals("", YunhuYJ.getInstance().RESULT_THE_BARCODE);
        assertFalse(scanner.isFinishing());

        // A photo without a code says so; one with a code is read.
        scanner.findViewById(R.id.mipca_right).performClick();
        ShadowActivity.IntentForResult album = shadowOf(scanner).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // The same album intent answers twice. The blank photo leaves the scanner open, so it can
        // still take the second answer.
        shadowOf(scanner).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(photo(null)));
        assertEquals("未发现二维码", snackbar(scanner));
        assertFalse(scanner.isFinishing());
        String login = "{\"type\":\"login\",\"source\":1,\"uuid\":\"pc-1\"}";
        shadowOf(scanner).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(photo(login)));
        assertEquals(login, YunhuYJ.getInstance().RESULT_THE_BARCODE);
        assertTrue(scanner.isFinishing());
    }

    /** A photo in the album: the QR code of the text, or a blank picture. */
    private static Uri photo(String text) throws Exception {
        // The bitmap is filled white first, so with a null text the photo is a blank white square
        // with no code.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffffffff);
        if (text != null) {
            BitMatrix code = code(text, BarcodeFormat.QR_CODE);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    bitmap.setPixel(x, y, code.get(x, y) ? 0xff000000 : 0xffffffff);
                }
            }
        }
        // The name carries the text's length: a blank photo is photo0.png and a five-character
        // text gives photo5.png.
        File file = new File(AppRig.app().getCacheDir(), "photo" + (text == null ? 0 : text.length()) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and every module survives
            // into the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aTubesScanButtonFillsItsBarCode() throws Exception {
        PipeBean tube = new PipeBean();
        tube.name = "EDTA抗凝管";
        tube.num = 1;
        tube.specimen_count = "2";
        // The barcode screen builds its rows from this shared list, and BARCODE_RULES is what the
        // scanned code is checked against; both must be set before launch.
        YunhuYJ.getInstance().pipeBeanList = new ArrayList<>();
        YunhuYJ.getInstance().pipeBeanList.add(tube);
        YunhuYJ.getInstance().BARCODE_RULES = new String[]{"YH"};
        EnterBarcodeActivity barcodes = AppRig.launch(EnterBarcodeActivity.class);
        ListView list = barcodes.findViewById(R.id.enter_barcode_listview);
        // The adapter builds the row view directly, and its scan button is clicked without the
        // list laying it out.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.enter_barcode_scan).performClick();
        // The tube's scan button opens the plain MipcaActivityCapture, not the subclass the other
        // tests launch.
        MipcaActivityCapture scanner = AppRig.follow(MipcaActivityCapture.class);
        show(scanner, "yh20240601", BarcodeFormat.QR_CODE);
        assertTrue(scanner.isFinishing());

        // onResume is called by hand to stand for returning to the barcode screen, which is when
        // it reads the scan result.
        barcodes.onResume();
        // The lower-case scan is stored upper-cased, and reading it clears the static SCAN_RESULT.
        assertEquals("YH20240601", tube.code);
        assertNull(MipcaActivityCapture.SCAN_RESULT);

        // A code outside the rules is refused.
        row.findViewById(R.id.enter_barcode_scan).performClick();
        scanner = AppRig.follow(MipcaActivityCapture.class);
        show(scanner, "XX1", BarcodeFormat.QR_CODE);
        // After a refused scan the tube keeps its earlier code and the screen shows a snackbar
        // instead.
        barcodes.onResume();
        assertEquals("YH20240601", tube.code);
        assertEquals("条码格式不正确", snackbar(barcodes));
    }
}
