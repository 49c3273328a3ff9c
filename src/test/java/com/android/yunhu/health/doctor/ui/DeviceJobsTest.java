/*
 * Tests the login-device screen with a signed-in user and the stub server. setUp opens
 * DeviceManageActivity and waits for its two rows, one for this device and one for another.
 * Unbinding goes through a dialog: tap the row's delete view, ask for an SMS, then type the code.
 * The stub server gives out the code it sent, so both a right and a wrong code can be typed, and
 * outcomes are checked on screen and by calling the API directly through AppRig.call.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.devicemanage.DeviceManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static com.android.yunhu.health.doctor.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login devices: the doctor's devices listed, one unbound after an SMS check; unbinding this
 * device logs out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceJobsTest {
    private DeviceManageActivity devices;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        devices = AppRig.launch(DeviceManageActivity.class);
        list = devices.findViewById(R.id.listOfDevice);
        // The stub lists two devices, and the row lookups below assume both are laid out.
        AppRig.waitFor("the devices", 10, () -> list.getChildCount() == 2);
        AppRig.settle(100);
    }

    @Test
    public void anotherDeviceIsUnboundAfterTheSmsCheck() throws Exception {
        AppRig.screenshot(devices, "devices");
        // Only the current device's row shows tvCurrent; isShown is false when the view or any of
        // its parents is hidden.
        assertEquals(View.VISIBLE, row("本机").findViewById(R.id.tvCurrent).getVisibility());
        assertFalse(row("HUAWEI P30").findViewById(R.id.tvCurrent).isShown());
        Dialog check = unbind("HUAWEI P30");
        assertNotNull(withText(check.getWindow().getDecorView(), "你正在执行解除设备绑定操作，请验证您的账户安全"));
        // The code the stub recorded for the signed-in phone is the right one, and typing it
        // finishes the unbinding with no further tap.
        type(check, StubServer.captcha(AppRig.PHONE));
        AppRig.waitFor("the list without it", 10, () -> list.getChildCount() == 1);
        assertFalse(check.isShowing());
        assertEquals(null, withText(list, "HUAWEI P30"));
    }

    @Test
    public void aWrongCaptchaKeepsTheDevice() throws Exception {
        Dialog check = unbind("HUAWEI P30");
        type(check, "000000");
        // A wrong code keeps the dialog open and shows the error text inside it.
        AppRig.waitFor("the refusal", 10, () -> withText(check.getWindow().getDecorView(), "验证码错误") != null);
        assertTrue(check.isShowing());
        // The server's device list, asked for directly, still contains the device.
        assertTrue(AppRig.call(h -> APIManagerUtils.getInstance().getDeviceList("", h)).obj.toString().contains("HUAWEI P30"));
    }

    @Test
    public void unbindingThisDeviceLogsOut() throws Exception {
        Dialog check = unbind("本机");
        type(check, StubServer.captcha(AppRig.PHONE));
        AppRig.waitFor("the login screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent login = AppRig.nextStarted(LoginActivity.class);
        // The login screen starts as a new task that clears the old one, and the device screen
        // finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(devices.isFinishing());
        // The server now answers getMe with LOGIN_OUT, so the session has also ended on the
        // server.
        assertEquals(BaseHandler.MyHandler.LOGIN_OUT, AppRig.call(h -> APIManagerUtils.getInstance().getMe(h)).what);
    }

    /** The list row that shows the text. */
    private View row(String text) {
        View view = withText(list, text);
        // Climbs to the list's direct child, which is the whole row; the text must be in the list,
        // since a null from withText would fail here.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row's unbind button and asks for the SMS in the check that opens. */
    private Dialog unbind(String text) throws InterruptedException {
        row(text).findViewById(R.id.deleteLayout).performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check.isShowing());
        check.findViewById(R.id.abnormal_send).performClick();
        // Waits until the stub server holds a code for the phone, so the test can read it and type
        // it.
        AppRig.waitFor("the SMS", 10, () -> StubServer.captcha(AppRig.PHONE) != null);
        return check;
    }

    private static void type(Dialog check, String captcha) {
        ((EditText) check.findViewById(R.id.abnormal_captcha)).setText(captcha);
    }
}
