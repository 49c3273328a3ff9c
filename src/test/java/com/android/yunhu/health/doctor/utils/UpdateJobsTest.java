/*
 * Robolectric tests that drive the app's update check from the screens and read its effects
 * through the latest alert dialog, the latest toast and the next started activity. Before each
 * test AppRig starts and signs in. A test then either sets the installed version code or calls
 * StubServer.release with a version and a type number to change the server's newest release, and
 * otherwise leaves the seed in place. The dialog helper at the end waits for the update prompt.
 */
package com.android.yunhu.health.doctor.utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.android.yunhu.health.doctor.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import server.StubServer;

import static com.android.yunhu.health.doctor.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check (the app's version code against the server's newest, 120 in the seed): none
 * newer says so only when asked; a newer one shows the update dialog by its update type, and
 * confirming downloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobsTest {

    @Before
    public void setUp() throws Exception {
        // AppRig is started before the sign-in, and both run before every test.
        AppRig.start();
        AppRig.signIn();
    }

    @Test
    public void noNewerVersionSaysSoOnlyWhenAsked() throws Exception {
        // This installation is the newest version.
        shadowOf(AppRig.app().getPackageManager())
                .getInternalMutablePackageInfo(AppRig.app().getPackageName()).setLongVersionCode(120);
        // The installed code, 120, equals the server's 120, so the check run by the main screen
        // finds nothing newer.
        AppRig.launch(MainActivity.class);
        // Waiting here lets the start-up check answer. Without the wait, the null check below
        // could pass only because no answer had arrived yet.
        AppRig.settle(1000);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SettingActivity settings = AppRig.launch(SettingActivity.class);
        // The shown version name stays "2.3.2" even though the version code was set to 120 above.
        assertEquals("2.3.2", ((TextView) settings.findViewById(R.id.version_code)).getText().toString());
        // Only this tap asks for a check. With nothing newer, the answer is a toast and no dialog.
        tap(settings.getWindow().getDecorView(), "检查更新");
        AppRig.waitFor("the answer", 10, () -> ShadowToast.getLatestToast() != null);
        assertEquals("已经是最新版", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerVersionAsksAndConfirmingDownloadsIt() throws Exception {
        // The installed version code is not set here, so the seed's 120 counts as newer and the
        // main screen opens the prompt.
        AppRig.launch(MainActivity.class);
        AlertDialog ask = dialog();
        assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString().startsWith("1. 新增检验快检"));
        // A visible negative button shows that the seed's update type lets the user put the update
        // off.
        assertEquals(View.VISIBLE, ask.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming downloads the file first. The installer intent is started only after that.
        AppRig.waitFor("the installer", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        Intent install = shadowOf(AppRig.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getDataString().endsWith("/doctor-120.apk"));
        // The file name comes from the release's version, 120, and sits in the app's external
        // Downloads directory.
        File file = new File(AppRig.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "doctor-120.apk");
        assertEquals("update doctor-120.apk", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The latest dialog is now the download progress dialog, not the prompt. After the
        // download it reads 100% and is closed.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在下载... 100%", ((TextView) progress.findViewById(android.R.id.message)).getText().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeWavedAway() throws Exception {
        // Type 1 gives a prompt that cannot be cancelled and has no negative button.
        StubServer.release("130", 1);
        AppRig.launch(MainActivity.class);
        AlertDialog ask = dialog();
        assertFalse(shadowOf(ask).isCancelable());
        assertEquals(View.GONE, ask.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void silentUpdateWaitsUntilAskedAndCanBePutOff() throws Exception {
        // With type 3, launch shows no prompt, but the settings screen marks the new version.
        StubServer.release("130", 3);
        AppRig.launch(MainActivity.class);
        AppRig.answered(10); // the start's update check, which the settings screen's new-version mark reads
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SettingActivity settings = AppRig.launch(SettingActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.version_new_icon).getVisibility());
        tap(settings.getWindow().getDecorView(), "检查更新");
        AlertDialog ask = dialog();
        // Putting the update off closes the prompt. After the settle, no installer has been
        // started.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRig.settle(500);
        assertFalse(ask.isShowing());
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    /**
     * Returns whatever alert is latest, so a caller must have no other dialog open. It fails if
     * that dialog is not showing.
     */
    private static AlertDialog dialog() throws InterruptedException {
        AppRig.waitFor("the update dialog", 10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
