package com.android.yunhu.health.doctor.ui;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.dialog.AgreementDialog;
import com.android.yunhu.health.doctor.dialog.PermissionsListDialog;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher shows the splash and, on a first start, the agreement; agreeing and
 * reading the permission notice leads to the login screen, and the agreement is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void firstStartAsksAgreementThenLogsIn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoadingActivity.class.getName(), launcher.getComponent().getClassName());

        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(splash.loadingBinding);
        AgreementDialog agreement = (AgreementDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.dialog_sure).performClick();
        PermissionsListDialog permissions = (PermissionsListDialog) ShadowDialog.getLatestDialog();
        assertTrue(permissions.isShowing());
        permissions.findViewById(R.id.dialog_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue((Boolean) SharePreferenceUtil.get(app, "NOT_IS_FIRST", false));
    }
}
