/*
 * Checks the hand-off between the ECG equipment list and the doctor app. Two bound recorders are
 * saved through Sputil under ECGEquipmentHistory before MainActivity starts. The me tab's fragment
 * then starts ECGEquipmentListActivity with request code 0x198, and the list's first recorder is
 * unbound. The list's result goes back to MainActivity by hand, after which the app singleton's
 * mMACInfo must hold only the remaining MAC.
 */
package com.android.yunhu.health.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.fragment.FragmentFive;
import com.google.android.material.tabs.TabLayout;
import com.melmenix.SelfDialogs;
import com.selredor.lib.both3.ECGEquipmentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import tools.Sputil;

/** The doctor app's side of the ECG module: the "me" tab takes the bound recorders' MACs (0x198). */
@RunWith(RobolectricTestRunner.class)
public class EcgBindingJoinTest {
    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
    }

    @Test
    public void meTabKeepsTheMacsTheEquipmentListHandsBackAfterAnUnbinding() throws Exception {
        Sputil.save(AppRig.app(), "ECGEquipmentHistory", "[{\"brand\":\"CC1612\",\"mac\":\"00:15:83:16:12:01\",\"date\":\"2024-05-01\"},"
                + "{\"brand\":\"CC1612\",\"mac\":\"00:15:83:16:12:02\",\"date\":\"2024-05-02\"}]");
        MainActivity main = AppRig.launch(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // All five tabs must exist before tab 4 is clicked; idling the main looper lets that tab's
        // fragment attach before the lookup by tag.
        AppRig.waitFor("the tabs", 20, () -> tabs.getTabCount() == 5);
        tabs.getTabAt(4).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentFive me = (FragmentFive) main.getSupportFragmentManager().findFragmentByTag("fiveFragmentTag");

        // The host starts the module's list for its result from the tab, as FragmentFourEvent expects.
        me.startActivityForResult(new Intent(main, ECGEquipmentListActivity.class), 0x198);
        Intent request;
        // MainActivity may have started other activities on launch, so intents are taken off the
        // queue until the ECG list's intent comes up.
        do {
            request = shadowOf(main).getNextStartedActivity();
        } while (!ECGEquipmentListActivity.class.getName().equals(request.getComponent().getClassName()));
        ECGEquipmentListActivity list = AppRig.launch(ECGEquipmentListActivity.class, request);
        // The module's views are found by resource name through getIdentifier, in the list's own
        // package.
        ListView rows = list.findViewById(list.getResources().getIdentifier("wr_lv_history", "id", list.getPackageName()));
        // populateItems creates the ListView's rows, so getChildAt(0) is the first history entry,
        // the MAC ending in 01.
        shadowOf(rows).populateItems();
        // The unbind button opens a SelfDialogs whose commit button confirms, and the return
        // button then closes the list with its result.
        rows.getChildAt(0).findViewById(list.getResources().getIdentifier("wr_ecg_Unbound", "id", list.getPackageName())).performClick();
        ((SelfDialogs) ShadowDialog.getLatestDialog()).findViewById(list.getResources().getIdentifier("wr_btn_commit", "id", list.getPackageName())).performClick();
        list.findViewById(list.getResources().getIdentifier("wr_activity_return", "id", list.getPackageName())).performClick();

        // The list's result code and intent go back to MainActivity under the same request intent.
        shadowOf(main).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // After the first recorder is unbound, only the second recorder's MAC is left.
        assertEquals(Arrays.asList("00:15:83:16:12:02"), ((YunhuYJ) AppRig.app()).mMACInfo);
    }
}
