/*
 * Robolectric tests that drive PayActivity from a freshly created unpaid order through Alipay or
 * WeChat to PaySuccessActivity, and the inspection order from tube bar codes through
 * FeePreviewActivity to the same result page. payScreen creates the order on the server with
 * QuickCharge, writes the pay flags on the app singleton, then builds the screen and shortens its
 * polling. result() waits for whatever activity starts next and reads the PayParamsBean it
 * carries. Orders stay unpaid until a test calls StubServer.markPaid, so each test can first check
 * that the screen keeps waiting. tearDown puts PayTask's test answer back to the cancel result
 * after every test.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.doctor.gesture.activity.FeePreviewActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

import static com.android.yunhu.health.doctor.ui.MainScreenJobsTest.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying an order on the pay screen (its figures, the clinic's balances, Alipay or WeChat, then
 * waiting for the server to call it paid), and the inspection order's way from its tube bar codes
 * through the fee preview to the result. Stand-ins answer unpaid; only the test marks orders paid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayJobsTest {
    /**
     * App singleton whose public fields (PAY_SOURCE, orderSN, pipeBeanList, preview) the screens
     * read and write; the tests set them before a screen starts and check them afterwards.
     */
    private YunhuYJ app;
    /**
     * Kept as a field so webOrderPaidInWeChat can pause and resume the same PayActivity after
     * WeChat's reply.
     */
    private ActivityController<PayActivity> screen;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        app = YunhuYJ.getInstance();
    }

    @After
    public void tearDown() {
        // alipayUnpaidOrNeverConfirmedSaysSo expects this cancel answer on its first click, so a
        // test that switched to the paying answer must not leave it set for the next test.
        PayTask.setResultForTest("6001", "用户中途取消");
    }

    /** An unpaid order of the seeded clinic, and its pay screen as the caller of that source opens it. */
    private PayActivity payScreen(int source, String figures) throws Exception {
        // The order is charged to the patient picked here; result pages later check that patient's
        // name.
        ChargeJobsTest.pickForTheOrder("张三");
        // AppRig.call passes in the Handler and returns the Message it receives; obj is the
        // created order. The amount 25 matches the 25.00 real-pay figure that the tests pass in.
        ZingBean order = (ZingBean) AppRig.call(h -> APIManagerUtils.getInstance().QuickCharge("9001", "张三", 2, 0,
                "13700000001", null, null, "99", "25", "3001", "2001", "u2001", null, h)).obj;
        // Written before the activity is built. FOR_THE_PAYMENT is true only for source 1, the web
        // order, and SCAN_PAY is cleared so a scan-pay state cannot steer the screen.
        app.PAY_SOURCE = source;
        app.FOR_THE_PAYMENT = source == 1;
        app.SCAN_PAY = false;
        // The extra is the order number followed by comma-separated figures. For example
        // ",30.00,25.00,5.00,0.00,25.00,0.00" shows 30.00 before discount, 5.00 subsidy and ￥25.00
        // to pay.
        Intent intent = new Intent(AppRig.app(), PayActivity.class).putExtra("EXTRA_STRING", order.orderno + figures);
        screen = Robolectric.buildActivity(PayActivity.class, intent).setup();
        PayActivity pay = screen.get();
        // The screen's polling lives in its pay event object, so that object is what gets its
        // delay shortened.
        PaymentJobsTest.pollFaster(pay.payBinding.getPayEvent());
        return pay;
    }

    private static PayParamsBean result() throws Exception {
        // peek leaves the intent in place, so nextStarted can still take it and check that its
        // class is PaySuccessActivity.
        AppRig.waitFor("the result page", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        return (PayParamsBean) AppRig.nextStarted(PaySuccessActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE");
    }

    @Test
    public void scannedOrderPaidByAlipay() throws Exception {
        PayActivity pay = payScreen(4, ",30.00,25.00,5.00,0.00,25.00,0.00");
        assertTrue(app.orderSN.startsWith("YH"));
        assertEquals("30.00", pay.payBinding.payFoldAmountBefore.getText().toString());
        assertEquals("5.00", pay.payBinding.platformSubsidies.getText().toString());
        assertEquals("￥25.00", pay.payBinding.amountOfRealPay.getText().toString());
        assertEquals("0.00", pay.payBinding.deliverAmount.getText().toString());
        // The balances arrive after the screen is set up, so this waits for the text instead of
        // reading it at once.
        AppRig.waitFor("the balances", 10, () -> "￥860.00".contentEquals(pay.payBinding.theWalletBalance.getText()));
        assertEquals("￥0.00", pay.payBinding.payCurrentBalance.getText().toString());
        assertTrue(pay.payBinding.payAli.isSelected());
        AppRig.screenshot(pay, "pay");

        // The paying answer: under it the screen goes on to wait for the server rather than show
        // Alipay's message.
        PayTask.setResultForTest("9000", "");
        pay.payBinding.payContinueToEnter.performClick();
        AppRig.waitFor("the wait for the server", 10, () -> pay.payBinding.payingLayout.getVisibility() == View.VISIBLE);
        // Several shortened polls run in this time, and none may start the result page while the
        // order is unpaid.
        AppRig.settle(300);
        assertNull("the billing stand-in leaves it unpaid", shadowOf(AppRig.app()).peekNextStartedActivity());
        // Only this server-side change lets the next poll see the order as paid and open the
        // result page.
        StubServer.markPaid(app.orderSN);
        PayParamsBean paid = result();
        assertEquals(app.orderSN, paid.getOrder_number());
        assertEquals("25.00", paid.getPayment_price());
        assertEquals("张三", paid.getName());
        // The pay screen closes itself once it has handed over to the result page.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void alipayUnpaidOrNeverConfirmedSaysSo() throws Exception {
        PayActivity pay = payScreen(4, ",30.00,25.00,5.00,0.00,25.00,0.00");
        // This click gets the cancel answer, so the screen shows that message and never shows the
        // paying layout.
        pay.payBinding.payContinueToEnter.performClick();
        AppRig.waitFor("Alipay's answer", 10, () -> "用户中途取消".equals(snackbar(pay)));
        assertEquals(View.INVISIBLE, pay.payBinding.payingLayout.getVisibility());

        PayTask.setResultForTest("9000", "");
        pay.payBinding.payContinueToEnter.performClick();
        // Alipay now answers paid, but the order is never marked paid on the server. The shortened
        // polling gives up, and the screen shows its failure message and hides the layout again.
        AppRig.waitFor("the timeout", 10, () -> "支付失败，请重新支付".equals(snackbar(pay)));
        assertEquals(View.INVISIBLE, pay.payBinding.payingLayout.getVisibility());
        assertNull(shadowOf(AppRig.app()).peekNextStartedActivity());
    }

    @Test
    public void webOrderPaidInWeChat() throws Exception {
        // Source 1 passes only six figures, and the logistics-cost row stays hidden.
        PayActivity pay = payScreen(1, ",30.00,25.00,5.00,0.00,25.00");
        assertEquals(View.GONE, pay.payBinding.rlLogisticsCost.getVisibility());
        pay.payBinding.payWechat.performClick();
        assertTrue(pay.payBinding.payWechat.isSelected() && !pay.payBinding.payAli.isSelected());
        pay.payBinding.payContinueToEnter.performClick();
        // The WeChat warning text is how the test sees that the hand-off to WeChat ran.
        AppRig.waitFor("the WeChat hand-off", 10, () -> pay.getString(R.string.wechat_pay_warn).equals(snackbar(pay)));

        // WeChat's reply is simulated by handing a success PayResp (errCode 0) to a separate
        // WXPayEntryActivity, as WeChat would.
        PayResp ok = new PayResp();
        ok.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(ok);
        // The success reply clears FOR_THE_PAYMENT. Resuming the pay screen then shows the paying
        // layout and sets the flag again, so polling starts only after the return from WeChat.
        assertEquals(false, app.FOR_THE_PAYMENT);
        screen.pause().resume();
        assertEquals(View.VISIBLE, pay.payBinding.payingLayout.getVisibility());
        assertTrue(app.FOR_THE_PAYMENT);
        StubServer.markPaid(app.orderSN);
        assertEquals(app.orderSN, result().getOrder_number());
    }

    @Test
    public void inspectionOrderFromBarcodesThroughFeePreview() throws Exception {
        SelectProjectActivity picker = ProjectJobsTest.openPicker().get();
        ProjectJobsTest.openSeries(picker, "常规检验");
        ProjectJobsTest.tapRow(picker.selectProjectBinding.theCheckProjectChild, "血常规");
        picker.selectProjectBinding.projectNextBtn.performClick();
        EnterBarcodeActivity codes = AppRig.follow(EnterBarcodeActivity.class);
        // "YH12" starts with the first bar-code rule "YH"; ProjectJobsTest shows that "AB12" is
        // not taken.
        ProjectJobsTest.findEdit(codes.enterBarcodeBinding.enterBarcodeListview.getChildAt(0)).setText("YH12");
        codes.enterBarcodeBinding.enterBarcodeBtn.performClick();
        Intent list = AppRig.nextStarted(PatientManageActivity2.class);
        ChargeJobsTest.pick(list, "张三");
        // The patient list's result comes back canceled with no data. The test still expects the
        // fee preview next, since the patient was already picked.
        shadowOf(codes).receiveResult(list, Activity.RESULT_CANCELED, null);
        AppRig.waitFor("the fee preview", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent preview = AppRig.nextStarted(FeePreviewActivity.class);
        // Unlike payScreen's extra, this one starts with an empty order number before the first
        // comma.
        assertEquals("a preview makes no order yet", ",25.00,25.00,0.00,0.00,25.00,0.00", preview.getStringExtra("EXTRA_STRING"));

        FeePreviewActivity fees = AppRig.launch(FeePreviewActivity.class, preview);
        assertEquals("￥25.00", fees.feePreviewBinding.tvActualPayment.getText().toString());
        ProjectJobsTest.text(fees.getWindow().getDecorView(), fees.getString(R.string.submit_order)).performClick();
        PayParamsBean paid = result();
        assertTrue(paid.getOrder_number().startsWith("YH"));
        // Confirming the order resets the preview flag to 0 and empties the tube list.
        assertEquals(0, app.preview);
        assertTrue(app.pipeBeanList.isEmpty());
    }

    @Test
    public void barcodesWithoutProjectsShowTheRefusal() throws Exception {
        ChargeJobsTest.pickForTheOrder("张三");
        EnterBarcodeActivity codes = AppRig.launch(EnterBarcodeActivity.class);
        // No project was picked, so there are no tubes. The server's refusal is shown, and no
        // screen starts.
        codes.enterBarcodeBinding.enterBarcodeBtn.performClick();
        AppRig.waitFor("the refusal", 10, () -> "请选择检验项目".equals(snackbar(codes)));
        assertNull(shadowOf(AppRig.app()).peekNextStartedActivity());
    }
}
