package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.SurveyorBean;
import com.android.yunhu.health.doctor.bean.ZingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quick charging: the patient from the list or the patient card, the amount and pay type, the
 * charge on the server, and the patient's QR code for "patient scans".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargeJobsTest {
    private YunhuYJ app;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        app = YunhuYJ.getInstance();
    }

    /** The amount screen for 张三 (patient 9001), as the patient list leaves it. */
    private SetTheAmountActivity amountFor张三() {
        app.surveyorBean = new SurveyorBean();
        app.surveyorBean.id = "9001";
        app.surveyorBean.name = "张三";
        app.surveyorBean.sex = "男";
        app.surveyorBean.mobile = "13700000001";
        return AppRig.launch(SetTheAmountActivity.class);
    }

    private static void enter(SetTheAmountActivity a, String amount, int payView) {
        a.setTheAmountBinding.setTheAmountEt.setText(amount);
        a.findViewById(payView).performClick();
    }

    private static void next(Activity a) throws Exception {
        ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.next_step)).performClick();
        AppRig.settle(50);
    }

    @Test
    public void quickChargeAPatientWhoPaysByScanning() throws Exception {
        FastChargingActivity fast = AppRig.launch(FastChargingActivity.class);
        Intent pick = AppRig.nextStarted(PatientManageActivity2.class);
        assertEquals("fastCharging", pick.getStringExtra("EXTRA_STRING"));
        PatientManageActivity2 list = AppRig.launch(PatientManageActivity2.class, pick);
        AppRig.waitFor("the patients", 10, () -> list.mPatientManagementBinding.patientListListview.getCount() > 0);
        list.mPatientManagementBinding.patientListListview.performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
        shadowOf(fast).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(((PatientListBean) list.mPatientManagementBinding.patientListListview.getItemAtPosition(0)).Name,
                app.surveyorBean.name);
        assertTrue(fast.isFinishing());

        SetTheAmountActivity amount = AppRig.follow(SetTheAmountActivity.class);
        enter(amount, "88", R.id.set_the_amount_patient);
        assertTrue(amount.findViewById(R.id.set_the_amount_patient).isSelected());
        AppRig.screenshot(amount, "set-the-amount");
        next(amount);
        AppRig.waitFor("the patient's pay screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent payIntent = AppRig.nextStarted(PatientPayActivity.class);
        ZingBean order = (ZingBean) payIntent.getSerializableExtra("zingBean");
        assertEquals(order.orderno, payIntent.getStringExtra("EXTRA_STRING"));
        assertEquals("notselectproject", payIntent.getStringExtra("fromType"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(amount.isFinishing());

        PatientPayActivity pay = AppRig.launch(PatientPayActivity.class, payIntent);
        assertTrue(((android.widget.ImageView) pay.findViewById(R.id.my_zing_zing)).getDrawable() instanceof BitmapDrawable);
        AppRig.screenshot(pay, "patient-pay-qr");
        PaymentJobsTest.pollFaster(pay);
        AppRig.settle(500);
        assertNull("unpaid: still waiting", shadowOf(AppRig.app()).peekNextStartedActivity());
        StubServer.markPaid(order.id);
        AppRig.waitFor("the paid order", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent result = AppRig.nextStarted(VeriResultActivity.class);
        assertEquals("PatientPay", result.getStringExtra("EXTRA_STRING"));
        assertEquals(99, result.getIntExtra("payType", 0));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void thePatientCardChargesItsPatient() throws Exception {
        PatientListBean patient = new PatientListBean();
        patient.Id = "9002";
        patient.Name = "李四";
        patient.Sex = "3";
        Intent intent = new Intent(AppRig.app(), FastChargingActivity.class).putExtra("EXTRA_SERIALIZABLE", patient);
        AppRig.launch(FastChargingActivity.class, intent);
        AppRig.nextStarted(SetTheAmountActivity.class);
        assertEquals("李四", app.surveyorBean.name);
        assertEquals("女", app.surveyorBean.sex);
    }

    @Test
    public void cashIsConfirmedChargedAndCloses() throws Exception {
        SetTheAmountActivity a = amountFor张三();
        enter(a, "30", R.id.set_the_amount_cash_payments);
        next(a);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.dialog_sure).performClick();
        AppRig.waitFor("the charge", 10, () -> ProjectJobsTest.text(a.getWindow().getDecorView(), "收费成功！") != null);
        assertNull(shadowOf(AppRig.app()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEmptyOrZeroAmountIsRefused() throws Exception {
        SetTheAmountActivity a = amountFor张三();
        enter(a, "", R.id.set_the_amount_wechat);
        next(a);
        assertNotNull(ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.please_input_payment_amount)));
        enter(a, "0.00", R.id.set_the_amount_wechat);
        next(a);
        assertNotNull(ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.pay_warn)));
        assertNull("no confirmation asked", ShadowDialog.getLatestDialog());
    }
}
