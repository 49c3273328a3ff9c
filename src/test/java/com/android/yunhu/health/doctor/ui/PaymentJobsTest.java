/*
 * Robolectric tests for paying an order outside PayActivity: the fee preview confirming an order,
 * PatientPayActivity's QR code and its polling, PaySuccessActivity and its buttons, PayUtil's
 * WeChat and Alipay calls, and the WeChat reply activities. setUp signs in and picks the patient
 * before every test, so created orders and result pages carry that patient. Reflection shortens
 * the screens' timers (pollFaster) and re-arms ButterKnife's click debouncer (click); PayJobsTest
 * reuses pollFaster. Orders stay unpaid until a test calls StubServer.markPaid, and the tests
 * check the app singleton's flags after each reply.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.doctor.gesture.activity.FeePreviewActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.utils.PayUtil;
import com.android.yunhu.health.doctor.wxapi.WXEntryActivity;
import com.android.yunhu.health.doctor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying an order: the fee preview, the patient's pay QR code and its polling, the payment result
 * page and its ways on, the WeChat and Alipay hand-offs (stand-ins answer unpaid; only the test
 * marks an order paid).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobsTest {
    /**
     * App singleton whose flags (PAY_SOURCE, TOP_UP, WECHAT_TOP_UP, SCAN_PAY, surveyorBean,
     * selectProjectList) the tests set up and check.
     */
    private YunhuYJ app;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        app = YunhuYJ.getInstance();
        // Runs in every test because created orders, the fee preview and WeChat's success reply
        // all use the picked patient; resultPageWaysOn picks again after a button clears it.
        ChargeJobsTest.pickForTheOrder("张三");
    }

    /** The 5-s (PatientPay) or 3-s (PaySuccess) timer of the screen, shortened to 100 ms. */
    static void pollFaster(Object screen) throws Exception {
        // getDeclaredField only finds a field declared on the object's own class, not one it
        // inherits, so each object passed in must declare delayMillis itself.
        Field delay = screen.getClass().getDeclaredField("delayMillis");
        delay.setAccessible(true);
        // Two shapes are handled. If the field is a long, it is set and the public startRun is
        // called so the timer restarts with 100 ms. If it is an int, it is only set, and the new
        // value applies the next time the delay is used.
        if (delay.getType() == long.class) {
            delay.setLong(screen, 100);
            screen.getClass().getMethod("startRun").invoke(screen);
        } else {
            delay.setInt(screen, 100);
        }
    }

    private static ZingBean unpaidOrder(String money) throws Exception {
        // Same quick charge as PayJobsTest.payScreen except the seventh argument ("12" here, "99"
        // there) and the caller's amount; patientPaysByAlipayQr passes "88".
        Message msg = AppRig.call(h -> APIManagerUtils.getInstance().QuickCharge("9001", "张三", 2, 0, "13700000001",
                null, null, "12", money, "3001", "2001", "u2001", null, h));
        return (ZingBean) msg.obj;
    }

    private static Intent patientPay(String order, int payType, boolean poct) {
        // payType picks the QR kind: 12 gives the Alipay-scan title with no download row, and 0
        // gives the download row and no refresh. poct returns on the result page as isPoct.
        return new Intent(AppRig.app(), PatientPayActivity.class).putExtra("EXTRA_STRING", order)
                .putExtra("EXTRA_STRING2", "88").putExtra("EXTRA_INTEGER", payType).putExtra("EXTRA_BOOLEAN", poct);
    }

    /** A tap on a ButterKnife-bound view; its debouncer takes clicks again once the looper ran. */
    static void click(android.app.Activity a, int id) throws Exception {
        // setBoolean(null, ...) works because enabled is a static flag shared by every debounced
        // listener. If a click in an earlier test left it off, this click would be dropped.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true); // a click of an earlier test may have left it off
        a.findViewById(id).performClick();
        // Idling the main looper runs the debouncer's re-enable and any work the click posted,
        // before the test checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static class Posted {
        final List<Object> events = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(String event) {
            events.add(event);
        }
    }

    /**
     * Returns the text itself rather than the view, so waitFor conditions can compare the result
     * with null.
     */
    private static String shown(android.app.Activity a, String text) {
        TextView found = ProjectJobsTest.text(a.getWindow().getDecorView(), text);
        return found == null ? null : text;
    }

    @Test
    public void feePreviewConfirmsTheOrder() throws Exception {
        // The selection is built by hand. These tests key selectProject by id followed by brand,
        // so id 101 with brand 1 gives "1011".
        ProjectBean xcg = new ProjectBean();
        xcg.id = "101";
        xcg.brand = 1;
        app.selectProjectList.add(xcg);
        app.selectProject.put("1011", xcg);
        Intent intent = new Intent(AppRig.app(), FeePreviewActivity.class)
                .putExtra("EXTRA_STRING", "-,30.00,25.00,5.00,0.00,25.00,0.00");
        FeePreviewActivity a = AppRig.launch(FeePreviewActivity.class, intent);
        assertEquals("30.00", a.feePreviewBinding.tvBeforeFoldingAmount.getText().toString());
        assertEquals("5.00", a.feePreviewBinding.tvPlatformSubsidy.getText().toString());
        assertEquals("￥25.00", a.feePreviewBinding.tvActualPayment.getText().toString());
        AppRig.screenshot(a, "fee-preview");
        ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.submit_order)).performClick();
        AppRig.waitFor("the confirmed order", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        PayParamsBean paid = (PayParamsBean) AppRig.nextStarted(PaySuccessActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE");
        assertTrue(paid.getOrder_number().startsWith("YH"));
        assertEquals("张三", paid.getName());
        assertEquals(1, paid.getType());
        // Confirming the order empties the shared selection, so the picker starts empty next time.
        assertTrue(app.selectProjectList.isEmpty());
    }

    @Test
    public void feePreviewWithoutProjectsShowsTheServersRefusal() throws Exception {
        // With all-zero figures and nothing selected, the server refuses. Its message is searched
        // for in the view tree, and no activity starts.
        Intent intent = new Intent(AppRig.app(), FeePreviewActivity.class).putExtra("EXTRA_STRING", "-,0,0,0,0,0,0");
        FeePreviewActivity a = AppRig.launch(FeePreviewActivity.class, intent);
        ProjectJobsTest.text(a.getWindow().getDecorView(), a.getString(R.string.submit_order)).performClick();
        AppRig.waitFor("the refusal", 10, () -> shown(a, "请选择检验项目") != null);
        assertNull(shadowOf(AppRig.app()).peekNextStartedActivity());
    }

    @Test
    public void patientPaysByAlipayQrUntilTheServerSaysPaid() throws Exception {
        ZingBean order = unpaidOrder("88");
        // payType 12 with poct true: the Alipay QR for the order just created.
        PatientPayActivity pay = AppRig.launch(PatientPayActivity.class, patientPay(order.orderno, 12, true));
        assertEquals("支付宝扫二维码向我付款", ((TextView) pay.findViewById(R.id.tv_top)).getText().toString());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_cdownload).getVisibility());
        AppRig.settle(500);
        // Refreshing fetches a new code for the same order; since it is still unpaid, no
        // paid-order message appears.
        click(pay, R.id.ll_refresh);
        AppRig.settle(500);
        assertNull(shown(pay, "订单已支付"));
        // Shortened only after launch, so the first polls already ran at the screen's own delay.
        pollFaster(pay);
        AppRig.settle(400);
        assertNull("the billing stand-in leaves it unpaid", shadowOf(AppRig.app()).peekNextStartedActivity());

        // From here the next poll finds the order paid and opens the result page with the order
        // number and the poct flag.
        StubServer.markPaid(order.orderno);
        AppRig.waitFor("the paid order", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        PayParamsBean paid = (PayParamsBean) AppRig.nextStarted(PaySuccessActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE");
        assertEquals(order.orderno, paid.getOrder_number());
        assertTrue(paid.isPoct());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aPaidOrderHasNoPayCode() throws Exception {
        // The server treats this fixed order number as already paid, so the screen shows the
        // paid-order message instead of a code; finish() closes it before the next test.
        PatientPayActivity pay = AppRig.launch(PatientPayActivity.class, patientPay("YH202405200001", 13, false));
        AppRig.waitFor("the refusal", 10, () -> shown(pay, "订单已支付") != null);
        pay.finish();
    }

    @Test
    public void theYunhuCodeOffersTheUserAppDownload() throws Exception {
        // payType 0 gives a code drawn at once with no refresh row, and its download row opens a
        // dialog.
        PatientPayActivity pay = AppRig.launch(PatientPayActivity.class, patientPay("YH1", 0, false));
        assertEquals(View.GONE, pay.findViewById(R.id.ll_refresh).getVisibility());
        assertNotNull(((ImageView) pay.findViewById(R.id.my_zing_zing)).getDrawable());
        click(pay, R.id.ll_cdownload);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pay.finish();
    }

    @Test
    public void leavingThePayCodeAsksFirst() throws Exception {
        app.selectProjectList.add(new ProjectBean());
        PatientPayActivity pay = AppRig.launch(PatientPayActivity.class, patientPay("YH1", 0, false));
        // Back, like tv_back, asks first. Cancel keeps the screen open.
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(pay.isFinishing());
        click(pay, R.id.tv_back);
        // Confirming leaves for SelectProjectActivity and clears the patient and the selection, so
        // the next order starts from nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        AppRig.nextStarted(SelectProjectActivity.class);
        assertTrue(pay.isFinishing());
        assertNull(app.surveyorBean);
        assertTrue(app.selectProjectList.isEmpty());

        // When PAY_SOURCE is 4, confirming goes to MainActivity instead and resets PAY_SOURCE to
        // 0.
        app.PAY_SOURCE = 4;
        PatientPayActivity other = AppRig.launch(PatientPayActivity.class, patientPay("YH1", 0, false));
        click(other, R.id.tv_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        AppRig.nextStarted(MainActivity.class);
        assertEquals(0, app.PAY_SOURCE);
    }

    /**
     * Fields the result page shows: price, patient name and mobile, and order number for the SMS.
     * Type 1 matches what the fee preview's confirmed order carries.
     */
    private static PayParamsBean result(String order) {
        PayParamsBean bean = new PayParamsBean();
        bean.setOrder_number(order);
        bean.setName("张三");
        bean.setMobile("13700000001");
        bean.setPayment_price("25.00");
        bean.setType(1);
        return bean;
    }

    private static PaySuccessActivity resultPage(PayParamsBean bean) throws Exception {
        Intent intent = new Intent(AppRig.app(), PaySuccessActivity.class).putExtra("EXTRA_SERIALIZABLE", bean);
        PaySuccessActivity page = AppRig.launch(PaySuccessActivity.class, intent);
        // Shortens the page's timer, which also drives the banner that paymentResultPage waits on.
        pollFaster(page);
        return page;
    }

    @Test
    public void paymentResultPage() throws Exception {
        PaySuccessActivity page = resultPage(result("YH202405200001"));
        // The page's extra parts appear after setup, so this waits for the banner area before
        // checking the rest.
        AppRig.waitFor("the page's extras", 10, () -> page.findViewById(R.id.pay_success_vp_rl).getVisibility() == View.VISIBLE);
        // The price is shown after a full-width colon as "¥" plus the bean's payment_price.
        assertEquals("：¥25.00", ((TextView) page.findViewById(R.id.pay_success_price)).getText().toString());
        assertEquals("张三  13700000001", ((TextView) page.findViewById(R.id.pay_success_patient)).getText().toString());
        assertEquals("继续录单", ((TextView) page.findViewById(R.id.pay_success_show)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.pay_success_edu_cv).getVisibility());
        // The gift dialog opens on its own for a paid order and is dismissed so later dialogs can
        // be looked up.
        Dialog gift = ShadowDialog.getLatestDialog();
        assertTrue("the paid order's gift", gift.isShowing());
        AppRig.screenshot(page, "pay-success");
        gift.dismiss();

        ViewPager banner = page.findViewById(R.id.pay_success_vp);
        int first = banner.getCurrentItem();
        // With the delay cut to 100 ms, the banner should move past the item it started on within
        // the wait.
        AppRig.waitFor("the banner to move", 5, () -> banner.getCurrentItem() > first);

        click(page, R.id.pay_success_send);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        // After the confirm dialog, the page starts an SMS intent whose body holds the order
        // number.
        Intent sms = shadowOf(AppRig.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("YH202405200001"));
        // A second send on the same page shows the already-sent message and starts no second SMS.
        click(page, R.id.pay_success_send);
        AppRig.settle(50);
        assertNotNull(shown(page, "已经发送过信息了哦~"));

        click(page, R.id.pay_success_edu_iv);
        // The course image opens course details with id "701".
        assertEquals("701", AppRig.nextStarted(com.android.yunhu.health.doctor.ui.expertSupport.CourseDetailsActivity.class).getStringExtra("EXTRA_STRING"));
    }

    @Test
    public void resultPageWaysOn() throws Exception {
        PaySuccessActivity again = resultPage(result("YH202405200001"));
        // "Continue order" goes to the picker with SELECT_PROJECT_CLEAR set and the patient
        // cleared.
        click(again, R.id.pay_success_show);
        AppRig.nextStarted(SelectProjectActivity.class);
        assertTrue(app.SELECT_PROJECT_CLEAR);
        assertNull(app.surveyorBean);

        // The patient is picked again because the previous button cleared it.
        ChargeJobsTest.pickForTheOrder("张三");
        PaySuccessActivity done = resultPage(result("YH202405200001"));
        click(done, R.id.f_right);
        AppRig.nextStarted(MainActivity.class);
        assertNull(app.surveyorBean);

        PaySuccessActivity back = resultPage(result("YH202405200001"));
        // The flag is cleared first so the assertion below proves that ll_left sets it.
        app.SELECT_PROJECT_CLEAR = false;
        click(back, R.id.ll_left);
        AppRig.nextStarted(SelectProjectActivity.class);
        assertTrue(app.SELECT_PROJECT_CLEAR);
        assertTrue(back.isFinishing());

        PayParamsBean poct = result("YH202405200001");
        poct.setPoct(true);
        // A poct order from "web" shows the poct block, whose button posts "goOrderPage" and opens
        // MainActivity.
        poct.setFromType("web");
        PaySuccessActivity seeOrder = resultPage(poct);
        assertEquals(View.VISIBLE, seeOrder.findViewById(R.id.ll_poct_pay_success).getVisibility());
        Posted posted = new Posted();
        org.greenrobot.eventbus.EventBus.getDefault().register(posted);
        try {
            click(seeOrder, R.id.btn_see_order);
        } finally {
            // Unregistered in finally so the subscriber cannot stay on the default bus into later
            // tests if the click throws.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(posted);
        }
        AppRig.nextStarted(MainActivity.class);
        assertTrue(posted.events.contains("goOrderPage"));

        // When the order came from reception, the button reads "continue reception", clears the
        // reception order number and finishes without starting any activity here.
        app.from_reception = 1;
        app.from_reception_order_no = "R1";
        PaySuccessActivity reception = resultPage(result("YH202405200001"));
        assertEquals("继续接诊", ((TextView) reception.findViewById(R.id.pay_success_show)).getText().toString());
        click(reception, R.id.pay_success_show);
        assertNull(app.from_reception_order_no);
        assertTrue(reception.isFinishing());
        assertNull("the reception module is not in this app", shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void weChatPayNeedsTheWeChatApp() throws Exception {
        SelectBrandActivity screen = AppRig.launch(SelectBrandActivity.class);
        View view = screen.findViewById(R.id.select_brand_list);
        // With applet_pay 1 and no WeChat app on the test device, PayUtil shows the WeChat warning
        // instead of handing over.
        PayUtil.getInstance().wxinPay(screen, view, new JSONObject().put("applet_pay", 1).put("parameter", "x"));
        AppRig.settle(50);
        assertNotNull(shown(screen, screen.getString(R.string.wechat_pay_warn)));
    }

    @Test
    public void alipayStandInAnswersUnpaid() throws Exception {
        SelectBrandActivity screen = AppRig.launch(SelectBrandActivity.class);
        // PayTask's test answer is still the one PayJobsTest's tearDown sets after each of its
        // tests, and aliPay reports it as what == -1.
        Message msg = AppRig.call(h -> PayUtil.getInstance().aliPay(screen, h, "order_info"));
        assertEquals(-1, msg.what);
    }

    @Test
    public void weChatResultsSetTheFlagsOrOpenTheResult() throws Exception {
        PayResp ok = new PayResp();
        ok.errCode = 0;
        // PAY_SOURCE 2 makes a success reply set TOP_UP and close the reply activity.
        app.PAY_SOURCE = 2;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(ok);
        assertTrue(app.TOP_UP);
        assertTrue(entry.isFinishing());

        // Source 0 is an order payment, so a success reply empties the selection and opens the
        // result page for the picked patient.
        app.PAY_SOURCE = 0;
        app.selectProjectList.add(new ProjectBean());
        entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(ok);
        assertTrue(app.selectProjectList.isEmpty());
        assertEquals("张三", ((PayParamsBean) AppRig.nextStarted(PaySuccessActivity.class)
                .getSerializableExtra("EXTRA_SERIALIZABLE")).getName());

        PayResp cancelled = new PayResp();
        // A cancelled reply (-2) sets WECHAT_TOP_UP to 3.
        cancelled.errCode = -2;
        entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(cancelled);
        assertEquals(3, app.WECHAT_TOP_UP);

        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        // A mini-program reply with extMsg "1" under PAY_SOURCE 4 sets SCAN_PAY and closes
        // WXEntryActivity; WECHAT_TOP_UP is reset first because the cancelled reply left it at 3.
        mini.extMsg = "1";
        app.PAY_SOURCE = 4;
        app.WECHAT_TOP_UP = 0;
        WXEntryActivity miniEntry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        miniEntry.onResp(mini);
        assertTrue(app.SCAN_PAY);
        assertTrue(miniEntry.isFinishing());
    }
}
