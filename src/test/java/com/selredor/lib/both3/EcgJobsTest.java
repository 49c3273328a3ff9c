/*
 * Drives the ECG capture screen end to end under Robolectric, against a simulated recorder on the
 * Bluetooth shadows and a local HTTP service. It checks dialogs, live status text, the result
 * intent handed back to the caller, and what reaches the service. setUp builds a fresh recorder
 * and resets the service's shared static maps before every test. tearDown destroys each screen the
 * test started before stopping the recorder. Tests open a screen through EcgRig.start or connect,
 * then poll with waitFor, which moves the main looper along with real time while the recorder's
 * threads send frames.
 */
package com.selredor.lib.both3;

import static com.selredor.lib.both3.EcgRig.clickInDialog;
import static com.selredor.lib.both3.EcgRig.connect;
import static com.selredor.lib.both3.EcgRig.dialog;
import static com.selredor.lib.both3.EcgRig.dialogMessage;
import static com.selredor.lib.both3.EcgRig.online;
import static com.selredor.lib.both3.EcgRig.text;
import static com.selredor.lib.both3.EcgRig.view;
import static com.selredor.lib.both3.EcgRig.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.bean.WrPersonInfo;
import com.bt.tools.AppBluetoothMsg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import recorder.Recorder;
import server.EcgService;

/** The ECG module's jobs, each through its screen, with the recorder and service stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EcgJobsTest {
    /**
     * The device for the current test; tests change its heartRate, battery and leadOff fields
     * mid-run, and the screen only sees the change in frames sent after it.
     */
    private Recorder recorder;

    @Before
    public void setUp() throws Exception {
        recorder = EcgRig.recorder();
        // Every test runs at this frame rate; the waits below are sized for frames arriving in
        // real time at this pace.
        recorder.framesPerSecond = 50;
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the recorder stops, so none of their readers or timers is
        // still running against it.
        EcgRig.closeAll();
        recorder.stop();
    }

    @Test
    public void onlineStartShowsTheQuotaAndStopsWhenItIsUsedUp() throws Exception {
        EcgRig.start(online());
        // waitFor allows 4000 ms of real time per unit, so this 5 means up to 20 s.
        waitFor("the quota", 5, () -> dialogMessage().equals("请确认心电采集设备打开"));
        // The host asked for no log: the card and the service's answers stay out of it.
        assertTrue(ShadowLog.getLogsForTag("blb").stream().noneMatch(log -> log.msg.contains("response string")));

        // Marking the card used 100 times makes the next start meet a spent quota.
        EcgService.CARDS.get("ECG-0001").used = 100;
        // Clears the first screen's dialog, so dialogMessage can only match a dialog shown by the
        // second screen.
        ShadowDialog.reset();
        DigestMainActivity used = EcgRig.start(online());
        waitFor("the quota", 5, () -> dialogMessage().equals("心电采集次数已经用完"));
        clickInDialog("wr_btn_commit");
        waitFor("the exit", 5, used::isFinishing);
        // The default 0 makes the assertion fail when the screen returns no notify_msg extra.
        assertEquals(11302, shadowOf(used).getResultIntent().getIntExtra("notify_msg", 0));
    }

    @Test
    public void liveViewShowsConnectionLeadsAndBatteryAndTellsTheHost() throws Exception {
        // An atomic holder is used because the anonymous receiver below writes the MAC address and
        // the test reads it afterwards.
        AtomicReference<String> connected = new AtomicReference<>();
        // Registered before connect, so the broadcast sent on connection is not missed.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                connected.set(intent.getStringExtra("ecg_connected_mac"));
            }
        }, new IntentFilter(DigestMainActivity.ECG_REMOTE_CONNECTED_MAC));
        DigestMainActivity ecg = connect(EcgRig.offline());
        assertEquals("已连接", text(ecg, "bluetoothStatus"));
        assertEquals("满电量", text(ecg, "powerStatus"));
        assertEquals(Recorder.ADDRESS, connected.get());

        // Bit 2 (value 4) flags one lead as off; the screen should switch to the lead-off text on
        // the next frames.
        recorder.leadOff = 0b100;
        // Battery level 1 should show the low-battery text, while level 4 (see the holter test)
        // shows full.
        recorder.battery = 1;
        waitFor("lead V1 off", 5, () -> text(ecg, "leadFallStatus").equals("导联脱落"));
        waitFor("low battery", 5, () -> text(ecg, "powerStatus").equals("低电量"));
    }

    @Test
    public void liveHeartRateFollowsTheRecorder() throws Exception {
        DigestMainActivity ecg = connect(EcgRig.offline());
        // heartRate is left as the recorder sets it, and the screen is expected to show 75bpm.
        waitFor("75 bpm", 10, () -> text(ecg, "heartRate").equals("75bpm"));
        recorder.heartRate = 100;
        waitFor("100 bpm", 10, () -> text(ecg, "heartRate").equals("100bpm"));
    }

    @Test
    public void closingAsTheRecorderAnswersStartsNothingAfter() throws Exception {
        // Cleared first, so the wait below can only succeed on a reply read during this test.
        AppBluetoothMsg.g_remoteDeviceVersionSourceString = "";
        EcgRig.start(EcgRig.offline());
        waitFor("the start dialog", 5, () -> dialog() != null);
        clickInDialog("wr_btn_commit");
        waitFor("the version reply", 10, () -> !AppBluetoothMsg.g_remoteDeviceVersionSourceString.isEmpty());
        Thread.sleep(100); // the start command is queued, 400 ms ahead, just after the reply is read
        // Destroys the screen inside the 400 ms before the queued start command would run.
        EcgRig.closeAll();
        // Lets one second of looper time pass, so a start command still queued would run; the test
        // fails only if that throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aServiceRefusedBeforeTheUploadEndsTheCaptureAsFailed() throws Exception {
        DigestMainActivity ecg = connect(online());
        // The card runs out after the screen has connected, so the service refuses when the
        // capture tries to start its upload.
        EcgService.CARDS.get("ECG-0001").used = 100;
        // 30 units here means up to 120 s of real time.
        waitFor("the refused start", 30, ecg::isFinishing);
        Intent result = shadowOf(ecg).getResultIntent();
        assertEquals(11401, result.getIntExtra("notify_msg", 0));
        // The service's refusal code is passed back inside upload_result.
        assertTrue(result.getStringExtra("upload_result").contains("11003"));
        // Nothing may reach the service once the start has been refused.
        assertTrue(EcgService.UPLOADS.isEmpty());
    }

    @Test
    public void autoCaptureIsUploadedAndReturnsTheServicePaths() throws Exception {
        DigestMainActivity ecg = connect(online());
        // The 5-s countdown starts by itself with all leads on, then the 15-s capture, then a
        // 3-s countdown to the upload.
        waitFor("the automatic capture", 15, () -> text(ecg, "wr_digestPicture").equals("取消"));
        waitFor("the upload", 30, ecg::isFinishing);

        Intent result = shadowOf(ecg).getResultIntent();
        assertEquals(11500, result.getIntExtra("notify_msg", 0));
        // Matches the recorder's untouched heart rate.
        assertEquals(75, result.getIntExtra("average_heart_rate", 0));
        assertTrue(result.getStringExtra("net_ecg_path").endsWith(".bin"));
        EcgService.Upload upload = EcgService.UPLOADS.get(0);
        // The stored ECG payload must be exactly 480 × 384 = 184320 bytes.
        assertEquals(480 * 384, upload.ecg.length);
        assertTrue(upload.fields.get("measure_para").contains("\"AvgHeartRate\":\"75\""));
        assertTrue(upload.fields.get("device_para").contains(Recorder.ADDRESS));
        assertTrue(upload.fields.containsKey("ecg_location_latitude"));
        // The single upload counts once against the card.
        assertEquals(1, EcgService.CARDS.get("ECG-0001").used);
    }

    @Test
    public void exceptionCaptureForAPickedFamilyMemberIsUploaded() throws Exception {
        WrPersonInfo mother = new WrPersonInfo(), son = new WrPersonInfo();
        mother.setName("王芳");
        mother.setUserId("u1");
        mother.setSex("2");
        mother.setBirthday("1960-5-20");
        mother.setPhoneNumber("13900000001");
        mother.setIdCard("");
        son.setName("李明");
        son.setUserId("u2");
        son.setSex("1");
        son.setBirthday("1990-1-1");
        son.setPhoneNumber("");
        son.setIdCard("");
        // Both members are passed in a list extra, and the family picker lists them in this order.
        DigestMainActivity ecg = connect(online().putExtra("ecg_user_list", new ArrayList<>(Arrays.asList(mother, son))));
        view(ecg, "wr_switchDigestModeVG").performClick();
        assertEquals("手动模式", text(ecg, "wr_switchDigestMode"));
        view(ecg, "wr_digestPicture").performClick();
        waitFor("the captured piece", 20, () -> dialogMessage().equals("捕捉异常成功"));
        // Kept because choosing a user opens a second dialog on top, and dialog() then returns
        // that newer one.
        android.app.Dialog upload = dialog();
        clickInDialog("wr_selectUserBasicInfo");
        ListView members = (ListView) dialog().findViewById(ecg.getResources().getIdentifier(
                "wr_familyMembersListView", "id", ecg.getPackageName()));
        // Builds the list rows, which Robolectric does not lay out by itself, so getChildAt can
        // find them.
        shadowOf(members).populateItems();
        // Row 1 is the second member, the son.
        members.getChildAt(1).performClick();
        // The commit is clicked on the saved upload dialog, not on the member picker.
        upload.findViewById(ecg.getResources().getIdentifier("wr_btn_commit", "id", ecg.getPackageName())).performClick();
        waitFor("the upload", 10, () -> text(ecg, "wr_bottomNotifyMsg").equals("心电数据上传评估成功"));

        assertEquals(480 * 384, EcgService.UPLOADS.get(0).ecg.length);
        String member = EcgService.UPLOADS.get(0).fields.get("member_id");
        // The upload names the member only by id; the service's member table maps that id back to
        // the picked name.
        assertEquals("李明", EcgService.MEMBERS.get(member).get("user_name"));
    }

    @Test
    public void holterStartIsRefusedAtLowBatteryAndSentWhenFull() throws Exception {
        // Set before connecting, so the first frames already report a battery below full.
        recorder.battery = 3;
        WrPersonInfo patient = new WrPersonInfo();
        patient.setName("阿卜杜热合曼·买买提艾力"); // 24 GBK bytes, cut to the command's 10
        patient.setUserId("u2");
        patient.setSex("1");
        patient.setBirthday("1990-1-1");
        patient.setPhoneNumber("");
        patient.setIdCard("");
        DigestMainActivity ecg = connect(EcgRig.offline().putExtra("ecg_user_list", new ArrayList<>(Arrays.asList(patient))));
        view(ecg, "wr_switchHolter_Resting").performClick();
        view(ecg, "wr_holterMode").performClick();
        view(ecg, "wr_digestPicture").performClick();
        // Checked at once with no wait: the click alone must bring up the battery dialog.
        assertEquals("电池电量不足", dialogMessage());
        clickInDialog("wr_btn_commit");

        recorder.battery = 4;
        // The holter start is only tried again once the screen shows the battery as full.
        waitFor("a full battery", 5, () -> text(ecg, "powerStatus").equals("满电量"));
        view(ecg, "wr_digestPicture").performClick();
        clickInDialog("wr_btn_confirm");
        clickInDialog("wr_btn_commit");
        // Ends on success or on the failure text, so a failure is reported by the next assertion
        // rather than by a timeout.
        waitFor("the recorder's answer", 10, () -> ecg.isFinishing() || text(ecg, "wr_bottomNotifyMsg").equals("holter 采集失败"));
        assertTrue(ecg.isFinishing());
        // The first holter command the recorder received from the screen.
        byte[] command = recorder.holterCommands.get(0);
        // Bytes 5 to 14 hold the name in GBK, cut to 10 bytes, which is the first five two-byte
        // characters.
        assertArrayEquals("阿卜杜热合".getBytes(Charset.forName("GBK")), Arrays.copyOfRange(command, 5, 15));
        // Byte 15 holds the birth year's last two digits: 1990 gives 90.
        assertEquals(90, command[15]); // born 1990
        // Byte 25 must be the XOR of the 20 bytes from 5 through 24.
        byte check = 0;
        for (int i = 5; i < 25; i++) {
            check ^= command[i];
        }
        assertEquals(check, command[25]);
    }

    @Test
    public void unbindingTheLastRecorderShowsThatNoneIsBound() {
        // Seeds the saved history with exactly one bound recorder.
        tools.Sputil.save(RuntimeEnvironment.getApplication(), "ECGEquipmentHistory",
                "[{\"brand\":\"CC1612\",\"mac\":\"00:15:83:16:12:01\",\"date\":\"2024-05-01\"}]");
        ECGEquipmentListActivity list = Robolectric.buildActivity(ECGEquipmentListActivity.class).setup().get();
        ListView rows = view(list, "wr_lv_history");
        shadowOf(rows).populateItems();
        // Presses the unbind button inside the only row.
        rows.getChildAt(0).findViewById(list.getResources().getIdentifier("wr_ecg_Unbound", "id", list.getPackageName())).performClick();
        clickInDialog("wr_btn_commit");
        // Once the last entry is removed, the empty-state view must be visible.
        assertEquals(View.VISIBLE, view(list, "wr_rl_empty").getVisibility());
    }
}
