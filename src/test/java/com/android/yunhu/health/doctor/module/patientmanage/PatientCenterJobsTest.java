package com.android.yunhu.health.doctor.module.patientmanage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity;
import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.module.patientmanage.adapter.PatientMessageAdapter;
import com.android.yunhu.health.doctor.module.patientmanage.view.PatientCenterActivity;
import com.android.yunhu.health.doctor.ui.PatientManageActivity2;
import com.android.yunhu.health.doctor.ui.WebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The patient chat centre: its sessions with unread counts, refresh, and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatientCenterJobsTest {
    private PatientCenterActivity centre;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        centre = AppRig.launch(PatientCenterActivity.class);
        list = centre.findViewById(R.id.listOfMessage);
        AppRig.waitFor("the sessions", 10, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    @Test
    public void listsTheSessionsWithUnreadCounts() throws Exception {
        AppRig.screenshot(centre, "patient-centre");
        View row = list.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("医生您好", ((TextView) row.findViewById(R.id.tvLastMessage)).getText().toString());
        TextView unread = row.findViewById(R.id.tvUnreadNumber);
        assertEquals("1", unread.getText().toString());
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2024/06/01", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void pullToRefreshLoadsTheSessionsAgain() throws Exception {
        PatientMessageAdapter adapter = (PatientMessageAdapter) list.getAdapter();
        adapter.setNewData(null);
        assertEquals(0, adapter.getItemCount());
        AppRig.pull(centre.findViewById(R.id.refreshLayout), 600);
        AppRig.waitFor("the sessions again", 10, () -> adapter.getItemCount() == 1);
    }

    @Test
    public void sessionOpensItsChatPage() {
        list.getChildAt(0).performClick();
        Intent chat = AppRig.nextStarted(WebviewActivity.class);
        assertTrue(chat.getStringExtra("EXTRA_STRING").endsWith("/mjkc-consult/index.html#/online/2/7001?im_type=2"));
    }

    @Test
    public void toolsOpenTheirPages() {
        centre.findViewById(R.id.groupManageLayout).performClick();
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("#/my_patient?"));
        centre.findViewById(R.id.groupSendMessageLayout).performClick();
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("#/message?"));
        centre.findViewById(R.id.tvSearch).performClick();
        AppRig.nextStarted(PatientManageActivity2.class);
        centre.findViewById(R.id.addPatientLayout).performClick();
        AppRig.nextStarted(ScanCodeActivity.class);
    }
}
