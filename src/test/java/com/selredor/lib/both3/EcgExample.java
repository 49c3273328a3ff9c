package com.selredor.lib.both3;

import static com.selredor.lib.both3.EcgRig.clickInDialog;
import static com.selredor.lib.both3.EcgRig.dialogMessage;
import static com.selredor.lib.both3.EcgRig.text;
import static com.selredor.lib.both3.EcgRig.view;
import static com.selredor.lib.both3.EcgRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import recorder.Recorder;

/**
 * Example of a host app's part in the ECG module's contract, run under Robolectric with the
 * recorder stand-in: the host binds a recorder through ECGEquipmentListActivity (started for
 * result 0x198; the bound MACs come back as "bind_mac_list"), then starts DigestMainActivity
 * offline with those MACs, and gets result 101 with the capture's average heart rate and the
 * local report picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EcgExample {
    private static final int BINDING_ACTIVITY_RESULT = 0x198;

    @Test
    public void hostBindsARecorderAndTakesAnOfflineCapture() throws Exception {
        Recorder recorder = EcgRig.recorder();
        recorder.framesPerSecond = 60;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // 1. Bind: the equipment list, its search screen, confirm, back with the MAC list.
        host.startActivityForResult(new Intent(host, ECGEquipmentListActivity.class), BINDING_ACTIVITY_RESULT);
        ActivityController<ECGEquipmentListActivity> list =
                Robolectric.buildActivity(ECGEquipmentListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        view(list.get(), "wr_ecg_binding").performClick();
        BluetoothListActivity search = Robolectric.buildActivity(BluetoothListActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        ListView found = view(search, "wr_searchList");
        waitFor("the recorder in the search list", 5, () -> found.getCount() == 1);
        shadowOf(found).performItemClick(0);
        assertEquals("是否绑定该设备？", dialogMessage());
        clickInDialog("wr_btn_commit");
        assertTrue(search.isFinishing());
        list.pause().resume();
        view(list.get(), "wr_activity_return").performClick();
        assertEquals(408, shadowOf(list.get()).getResultCode());
        ArrayList<String> macs = shadowOf(list.get()).getResultIntent().getStringArrayListExtra("bind_mac_list");
        assertEquals(Recorder.ADDRESS, macs.get(0));

        // 2. Capture offline from the bound recorder, with the local report.
        host.startActivityForResult(new Intent(host, DigestMainActivity.class).putExtra("upload_ecg_data", 0)
                .putExtra("phys_sign", "无明显不适").putStringArrayListExtra("ecg_device_mac_list", macs), 1);
        DigestMainActivity ecg = Robolectric.buildActivity(DigestMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("心电采集离线模式准备就绪", dialogMessage());
        clickInDialog("wr_btn_commit");
        waitFor("frames from the recorder", 10, () -> text(ecg, "leadFallStatus").equals("导联正常"));
        view(ecg, "wr_digestPicture").performClick();
        waitFor("the capture", 20, () -> dialogMessage().equals("采集完毕，心电报告已经生成"));
        clickInDialog("wr_btn_commit");
        waitFor("the result", 10, ecg::isFinishing);

        Intent result = shadowOf(ecg).getResultIntent();
        assertEquals(101, shadowOf(ecg).getResultCode());
        assertEquals(11501, result.getIntExtra("notify_msg", 0));
        assertEquals(75, result.getIntExtra("average_heart_rate", 0));
        assertTrue(new File(result.getStringExtra("initial_ecg_url")).length() > 0);
        recorder.stop();
    }
}
