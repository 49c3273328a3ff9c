package com.android.yunhu.cloud.workstation.module.scancode;

import android.app.Activity;
import android.app.Dialog;

import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity;
import com.android.yunhu.health.doctor.AppRig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
    }

    @Test
    public void scannedCodeAddsThePatientToTheChosenGroup() throws Exception {
        ScanCodeActivity scan = AppRig.launch(ScanCodeActivity.class);
        AppRig.waitFor("the groups", 10, () -> scan.getGroupList().size() == 2);
        AppRig.screenshot(scan, "scan");
        scan.onScanQRCodeSuccess("u8101");
        AppRig.waitFor("the group dialog", 10, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.android.yunhu.cloud.workstation.module.scancode.R.id.btnConfirm) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppRig.screenshot(scan, "scan-dialog");
        scan.getSelectList().get(1).performClick();
        dialog.findViewById(com.android.yunhu.cloud.workstation.module.scancode.R.id.btnConfirm).performClick();
        AppRig.waitFor("the screen to close", 10, scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    }
}
