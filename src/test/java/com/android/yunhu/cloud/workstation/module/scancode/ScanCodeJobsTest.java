package com.android.yunhu.cloud.workstation.module.scancode;

import android.app.Activity;
import android.app.Dialog;

import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO;
import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository;
import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity;
import com.android.yunhu.cloud.workstation.module.scancode.widget.SelectItemView;
import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.http.APIManagerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a patient by QR code: the scanned text (the camera is a device: the test hands the decoded
 * text in) is looked up, the doctor picks groups, and the patient joins the clinic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeJobsTest {
    private static final String CODE = "u8101";

    @Before
    public void setUp() throws Exception {
        AppRig.start();
    }

    private static ScanCodeActivity scanner(int groups) throws Exception {
        ScanCodeActivity scan = AppRig.launch(ScanCodeActivity.class);
        AppRig.waitFor("the groups", 10, () -> scan.getGroupList().size() == groups);
        return scan;
    }

    private static Dialog groupDialog(ScanCodeActivity scan) throws Exception {
        scan.onScanQRCodeSuccess(CODE);
        AppRig.waitFor("the group dialog", 10, ScanCodeJobsTest::groupDialogShown);
        return ShadowDialog.getLatestDialog();
    }

    private static int count(String org, int group) {
        for (PatientGroupDO g : new ScanCodeRepository().getGroupList(org).blockingFirst().getData()) {
            if (g.getId() == group) {
                return g.getCount();
            }
        }
        return -1;
    }

    @Test
    public void scannedPatientJoinsTheChosenGroup() throws Exception {
        AppRig.signIn();
        ScanCodeActivity scan = scanner(2);
        AppRig.screenshot(scan, "scan");
        Dialog dialog = groupDialog(scan);
        List<SelectItemView> items = scan.getSelectList();
        assertEquals("儿童保健", items.get(1).getTitle());
        items.get(1).performClick();
        AppRig.screenshot(dialog.getWindow().getDecorView(), "scan-groups");
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppRig.waitFor("the screen to close", 10, scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count("3001", 2));
        List<PatientListBean> found = (List<PatientListBean>) AppRig.call(h -> APIManagerUtils.getInstance().patientList("1", "周七", null, h)).obj;
        assertEquals("13700000101", found.get(0).PhoneNum);
    }

    @Test
    public void codeThatFindsNobodySaysSo() throws Exception {
        AppRig.signIn();
        ScanCodeActivity scan = scanner(2);
        scan.onScanQRCodeSuccess("u0000");
        AppRig.waitFor("the answer", 10, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未找到该用户", ShadowToast.getTextOfLatestToast());
        AppRig.settle(200);
        assertFalse(groupDialogShown());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void patientAlreadyInTheClinicIsNotAddedTwice() throws Exception {
        AppRig.signIn();
        ScanCodeActivity first = scanner(2);
        groupDialog(first).findViewById(R.id.btnConfirm).performClick();
        AppRig.waitFor("the first add", 10, first::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());

        ScanCodeActivity again = scanner(2);
        groupDialog(again).findViewById(R.id.btnConfirm).performClick();
        AppRig.waitFor("the second answer", 10, again::isFinishing);
        assertEquals("该患者已在您的诊所", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /** "Any group" (the first) and the others exclude each other; nothing checked sends no group. */
    @Test
    public void firstGroupExcludesTheOthers() throws Exception {
        AppRig.signIn();
        int first = count("3001", 1), second = count("3001", 2);
        ScanCodeActivity scan = scanner(2);
        Dialog dialog = groupDialog(scan);
        List<SelectItemView> items = scan.getSelectList();
        items.get(0).performClick();
        items.get(1).performClick();
        assertTrue(items.get(0).isChecked());
        assertFalse(items.get(1).isChecked());
        items.get(0).performClick();
        items.get(1).performClick();
        items.get(0).performClick();
        assertFalse(items.get(0).isChecked());
        assertTrue(items.get(1).isChecked());
        dialog.findViewById(R.id.btnConfirm).performClick();
        AppRig.waitFor("the add", 10, scan::isFinishing);
        assertEquals(first, count("3001", 1));
        assertEquals(second + 1, count("3001", 2));
    }

    @Test
    public void withOneGroupThePatientIsAddedAtOnce() throws Exception {
        AppRig.signIn("13800000002", "trial22");
        ScanCodeActivity scan = scanner(1);
        scan.onScanQRCodeSuccess(CODE);
        AppRig.waitFor("the add", 10, scan::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertFalse(groupDialogShown());
    }

    private static boolean groupDialogShown() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm) != null;
    }
}
