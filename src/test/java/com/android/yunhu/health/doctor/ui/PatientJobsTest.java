package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.widget.ListView;

import com.android.yunhu.health.doctor.AppRig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatientJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
    }

    @Test
    public void listShowsTheClinicsPatients() throws Exception {
        PatientManageActivity2 list = AppRig.launch(PatientManageActivity2.class,
                new Intent(AppRig.app(), PatientManageActivity2.class).putExtra("EXTRA_STRING", "home"));
        ListView rows = list.mPatientManagementBinding.patientListListview;
        AppRig.waitFor("the patients", 10, () -> rows.getAdapter().getCount() > 0);
        AppRig.screenshot(list, "patient-list");
        assertEquals(3, rows.getAdapter().getCount());
    }
}
