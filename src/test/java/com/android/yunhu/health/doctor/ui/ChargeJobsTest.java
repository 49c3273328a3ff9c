/*
 * Walks the quick-charge flow screen by screen with a signed-in user and the stub server. A
 * patient reaches the flow in one of three ways: picked in PatientManageActivity2 and returned to
 * FastChargingActivity, passed in the intent as a PatientListBean, or handed over by a web page
 * through the JS bridge. Each way ends with the patient in the app singleton's surveyorBean and
 * SetTheAmountActivity started. The pay type then decides the path: patient-scans goes to
 * PatientPayActivity, which polls until the order is paid and then opens VeriResultActivity, while
 * cash asks for confirmation and charges in place. Robolectric only records started activities, so
 * the tests launch each recorded intent themselves and hand results back by hand.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.ZingBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quick charging: the patient from the list, the patient card or a web page, the amount and pay
 * type, the charge on the server, the patient's QR code for "patient scans" and its result.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChargeJobsTest {
    /**
     * The app singleton, whose surveyorBean holds the patient that the charge is for.
     */
    private YunhuYJ app;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        app = YunhuYJ.getInstance();
    }

    /** Picks the named patient in the patient list the intent opens; returns the closed list. */
    static PatientManageActivity2 pick(Intent listIntent, String name) throws Exception {
        PatientManageActivity2 list = AppRig.launch(PatientManageActivity2.class, listIntent);
        ListView rows = list.mPatientManagementBinding.patientListListview;
        AppRig.waitFor("the patients", 10, () -> rows.getCount() > 0);
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched on the bean's Name field, not on the text the row shows.
            if (name.equals(((PatientListBean) rows.getItemAtPosition(i)).Name)) {
                rows.performItemClick(null, i, i);
            }
        }
        // Clicking a patient must finish the list, and callers read the list's result from the
        // shadow of the returned activity.
        assertTrue(list.isFinishing());
        return list;
    }

    /** The order's patient, picked in the list as the bar code screen opens it. */
    static void pickForTheOrder(String name) throws Exception {
        // The EXTRA_STRING value tells the list which screen opened it; here it is the bar code
        // screen's value, EnterBarcodeEvent.
        pick(new Intent(AppRig.app(), PatientManageActivity2.class).putExtra("EXTRA_STRING", "EnterBarcodeEvent"), name);
    }

    /** The amount screen for 张三 (patient 9001), whom a web page hands over through the JS bridge. */
    private SetTheAmountActivity amountFor张三() throws Exception {
        WebviewActivity page = AppRig.launch(WebviewActivity.class,
                new Intent(AppRig.app(), WebviewActivity.class).putExtra("EXTRA_STRING", Constant.ORDER_CENTER));
        // This is the patient as the page sends it, with the age carrying its suffix; the bridge
        // gets it as a JSON string under data.parameters, not as a nested object.
        JSONObject patient = new JSONObject().put("Id", "9001").put("Name", "张三").put("Age", "45岁").put("PhoneNum", "13700000001");
        JSONArray queue = new JSONArray().put(new JSONObject().put("handlerName", "fastCharging")
                .put("data", new JSONObject().put("parameters", patient).toString()));
        WebView web = (WebView) page.rootView.getView();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + URLEncoder.encode(queue.toString(), "UTF-8"));
        AppRig.follow(FastChargingActivity.class);
        // FastChargingActivity already has its patient, so it goes straight on to
        // SetTheAmountActivity, which is launched and returned.
        return AppRig.follow(SetTheAmountActivity.class);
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
        // Started with no patient, FastChargingActivity opens the patient list at once, with
        // EXTRA_STRING set to fastCharging.
        Intent listIntent = AppRig.nextStarted(PatientManageActivity2.class);
        assertEquals("fastCharging", listIntent.getStringExtra("EXTRA_STRING"));
        PatientManageActivity2 list = pick(listIntent, "张三");
        // Robolectric does not deliver activity results by itself, so the list's result code and
        // intent are handed to FastChargingActivity here; it then stores the patient and finishes.
        shadowOf(fast).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("张三", app.surveyorBean.name);
        assertTrue(fast.isFinishing());

        SetTheAmountActivity amount = AppRig.follow(SetTheAmountActivity.class);
        enter(amount, "88", R.id.set_the_amount_patient);
        assertTrue(amount.findViewById(R.id.set_the_amount_patient).isSelected());
        AppRig.screenshot(amount, "set-the-amount");
        next(amount);
        // The charge is created on the server first, so the pay screen starts only after that
        // request has answered.
        AppRig.waitFor("the patient's pay screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent payIntent = AppRig.nextStarted(PatientPayActivity.class);
        ZingBean order = (ZingBean) payIntent.getSerializableExtra("zingBean");
        // The server's new order travels as the zingBean extra, with its order number repeated as
        // EXTRA_STRING; on this path fromType is notselectproject.
        assertEquals(order.orderno, payIntent.getStringExtra("EXTRA_STRING"));
        assertEquals("notselectproject", payIntent.getStringExtra("fromType"));
        // The amount screen finishes after a delay, so one second of main-looper time passes
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(amount.isFinishing());

        PatientPayActivity pay = AppRig.launch(PatientPayActivity.class, payIntent);
        // The QR code is drawn as a bitmap, so a BitmapDrawable shows that the code was generated.
        assertTrue(((android.widget.ImageView) pay.findViewById(R.id.my_zing_zing)).getDrawable() instanceof BitmapDrawable);
        AppRig.screenshot(pay, "patient-pay-qr");
        // pollFaster shortens the pay screen's payment polling; while the order is unpaid, half a
        // second of polling must start nothing.
        PaymentJobsTest.pollFaster(pay);
        AppRig.settle(500);
        assertNull("unpaid: still waiting", shadowOf(AppRig.app()).peekNextStartedActivity());
        // Once the stub marks the order paid, the next poll opens the result screen and finishes
        // the pay screen.
        StubServer.markPaid(order.id);
        AppRig.waitFor("the paid order", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent result = AppRig.nextStarted(VeriResultActivity.class);
        assertTrue(pay.isFinishing());
        VeriResultActivity paid = AppRig.launch(VeriResultActivity.class, result);
        // The amount typed as 88 is shown with a currency sign and two decimals, as ¥88.00.
        assertEquals("¥88.00", ((TextView) paid.findViewById(R.id.veri_result_price)).getText().toString());
        assertEquals("支付方式：云呼付", ((TextView) paid.findViewById(R.id.veri_result_pay_type)).getText().toString());
        AppRig.screenshot(paid, "patient-pay-result");
    }

    @Test
    public void theBridgesPatientIsChargedWithoutASecondPick() throws Exception {
        amountFor张三();
        // The bridge's age, 45岁, is stored as 45 with its suffix dropped, and the page's Id
        // becomes the bean's id.
        assertEquals("9001", app.surveyorBean.id);
        assertEquals("45", app.surveyorBean.age);
        AppRig.launch(FastChargingActivity.class);
        // The bridge's patient does not carry over to a fresh FastChargingActivity, which still
        // opens the patient list.
        assertEquals("the home item asks again", "fastCharging", AppRig.nextStarted(PatientManageActivity2.class).getStringExtra("EXTRA_STRING"));
    }

    @Test
    public void thePatientCardChargesItsPatient() throws Exception {
        PatientListBean patient = new PatientListBean();
        patient.Id = "9002";
        patient.Name = "李四";
        // The card's Sex value of 3 must come out in surveyorBean as 女.
        patient.Sex = "3";
        Intent intent = new Intent(AppRig.app(), FastChargingActivity.class).putExtra("EXTRA_SERIALIZABLE", patient);
        AppRig.launch(FastChargingActivity.class, intent);
        // With a patient in the intent, no list is opened and the amount screen starts directly.
        AppRig.nextStarted(SetTheAmountActivity.class);
        assertEquals("李四", app.surveyorBean.name);
        assertEquals("女", app.surveyorBean.sex);
    }

    @Test
    public void cashIsConfirmedChargedAndCloses() throws Exception {
        SetTheAmountActivity a = amountFor张三();
        enter(a, "30", R.id.set_the_amount_cash_payments);
        next(a);
        // Cash asks first: the latest dialog must be showing, and its sure button confirms the
        // charge.
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.dialog_sure).performClick();
        AppRig.waitFor("the charge", 10, () -> ProjectJobsTest.text(a.getWindow().getDecorView(), "收费成功！") != null);
        // Cash charges in place, so no further activity starts; the screen shows its success text
        // and finishes after about a second.
        assertNull(shadowOf(AppRig.app()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEmptyOrZeroAmountIsRefused() throws Exception {
        SetTheAmountActivity a = amountFor张三();
        // An empty amount is refused with the please-input message.
        enter(a, "", R.id.set_the_amount_wechat);
        next(a);
        assertNotNull(ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.please_input_payment_amount)));
        // An amount of 0.00 is zero and is refused with the pay warning.
        enter(a, "0.00", R.id.set_the_amount_wechat);
        next(a);
        assertNotNull(ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.pay_warn)));
        // a lone decimal point is no amount either
        enter(a, ".", R.id.set_the_amount_wechat);
        next(a);
        // No dialog was shown at any point in this test, so none of the three amounts reached a
        // confirmation.
        assertNull("no confirmation asked", ShadowDialog.getLatestDialog());
    }
}
