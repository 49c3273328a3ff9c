/*
 * Tests the quick-login screens: the face-or-pattern offer after sign-in, setting a pattern by
 * drawing it twice, checking a drawn pattern at the next start, the login-settings toggles and the
 * face lock screen. setUp signs in, stores false for the per-phone ask-again flag and reports
 * usable biometrics. With those set, the face path opens a BiometricPrompt that tests complete
 * through ShadowBiometricPrompt. Quick-login preferences are kept per account, with the phone
 * appended to the key, as pref reads them. draw turns cell numbers into touches on a
 * PatternLockerView, and cleared waits for the view to reset before the next drawing or check.
 */
package com.android.yunhu.health.doctor.gesture;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.gesture.activity.FaceAndGestureSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.FaceLockActivity;
import com.android.yunhu.health.doctor.gesture.activity.LoginSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternSettingActivity;
import com.android.yunhu.health.doctor.ui.LoginActivity;
import com.android.yunhu.health.doctor.ui.MainActivity;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import static com.android.yunhu.health.doctor.ui.SignInJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick login: the face and gesture offer, pattern setting and checking, the login settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureJobsTest {
    /**
     * Suffix for the per-account preference keys; it is the account setUp signs in with, as the
     * recorded-password check relies on.
     */
    private static final String PHONE = AppRig.PHONE;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        // Stored false before each test; the offer test expects the screen to turn it on when it
        // opens.
        SharePreferenceUtil.put(AppRig.app(), "FACE_LOGIN_SETTING_AGAIN_HINT" + PHONE, false);
        biometrics(true);
    }

    /**
     * Sets what the BiometricManager shadow reports for canAuthenticate; false lets a test check
     * that the face path declines.
     */
    private static void biometrics(boolean enrolled) {
        ShadowBiometricManager manager = Shadow.extract(AppRig.app().getSystemService(BiometricManager.class));
        manager.setCanAuthenticate(enrolled);
    }

    /**
     * Reads a boolean preference for this phone, false when unset.
     */
    private static boolean pref(String key) {
        return (Boolean) SharePreferenceUtil.get(AppRig.app(), key + PHONE, false);
    }

    /** Draws the cells (0-8, row by row) with a finger, lifts it, and waits for the pattern to clear. */
    private static void draw(PatternLockerView view, int... cells) throws Exception {
        // The 3x3 grid is taken as a square on the shorter side, centred in the view.
        float side = Math.min(view.getWidth(), view.getHeight());
        long t = SystemClock.uptimeMillis();
        // One pass more than there are cells: cells 0,1,2,5 give DOWN on 0, MOVE on 1, 2 and 5,
        // then UP on 5 again, because the index is capped at the last cell.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            // Column c and row r put the centre at (2c+1)/6 and (2r+1)/6 of the side; cell 5 is
            // column 2, row 1, so 5/6 across and 3/6 down.
            float x = (view.getWidth() - side) / 2 + (cell % 3 * 2 + 1) * side / 6;
            float y = (view.getHeight() - side) / 2 + (cell / 3 * 2 + 1) * side / 6;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times rise 50 ms apart from the shared down time.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
        }
        AppRig.settle(30);
    }

    private static void cleared() throws Exception {
        // 1100 ms covers the time the view takes to clear a drawn pattern and act on the result,
        // so later checks see the outcome.
        AppRig.settle(1100);
    }

    /**
     * Choosing face login opens the prompt, and a successful prompt stores FACE_OPEN_STATUS, opens
     * MainActivity and finishes the offer.
     */
    @Test
    public void firstLoginOffersFaceLogin() throws Exception {
        FaceAndGestureSettingActivity offer = AppRig.launch(FaceAndGestureSettingActivity.class);
        AppRig.screenshot(offer, "face_and_gesture_setting");
        tap(offer, offer.getString(R.string.face_setting));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRig.settle(50);
        assertTrue(pref("FACE_OPEN_STATUS"));
        AppRig.nextStarted(MainActivity.class);
        assertTrue(offer.isFinishing());
    }

    @Test
    public void offerScreenSetsPatternDoNotAskAgainOrSkips() throws Exception {
        FaceAndGestureSettingActivity offer = AppRig.launch(FaceAndGestureSettingActivity.class);
        // Opening the offer turns the flag on from the false stored in setUp, and the do-not-ask
        // text turns it off again.
        assertTrue(pref("FACE_LOGIN_SETTING_AGAIN_HINT"));
        tap(offer, offer.getString(R.string.face_gesture_again_hint));
        assertFalse(pref("FACE_LOGIN_SETTING_AGAIN_HINT"));
        tap(offer, offer.getString(R.string.gesture_setting));
        AppRig.nextStarted(PatternSettingActivity.class);
        tap(offer, "跳过");
        AppRig.nextStarted(MainActivity.class);
    }

    /**
     * The first drawing is accepted and shown in the primary colour. The same pattern drawn again
     * saves it, turns GESTURE_OPEN_STATUS on, records the sign-in password and opens MainActivity.
     */
    @Test
    public void patternIsDrawnTwiceThenLogsIn() throws Exception {
        PatternSettingActivity setting = AppRig.launch(PatternSettingActivity.class);
        PatternLockerView locker = setting.patternSettingBinding.patternLockerView;
        draw(locker, 0, 1, 2, 5);
        assertEquals(ContextCompat.getColor(setting, R.color.colorPrimary), setting.patternSettingBinding.textMsg.getCurrentTextColor());
        cleared();
        draw(locker, 0, 1, 2, 5);
        cleared();
        assertTrue(pref("GESTURE_OPEN_STATUS"));
        assertEquals(AppRig.PASSWORD, SharePreferenceUtil.get(setting, "RECORD_PASSWORD" + PHONE, ""));
        AppRig.nextStarted(MainActivity.class);

        // the next start: the same pattern logs in with the recorded password
        Intent start = new Intent(AppRig.app(), PatternCheckingActivity.class).putExtra("EXTRA_STRING", PHONE);
        // The phone goes in EXTRA_STRING, matching the suffix the setting step stored under.
        PatternCheckingActivity checking = AppRig.launch(PatternCheckingActivity.class, start);
        AppRig.screenshot(checking, "pattern_checking");
        draw(checking.patternCheckingBinding.patternLockerView, 0, 1, 2, 5);
        cleared();
        // Logging in goes through a request, so this polls until a start is queued.
        AppRig.waitFor("the login", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        AppRig.nextStarted(MainActivity.class);
        assertTrue(checking.isFinishing());
    }

    /**
     * A second drawing over other cells shows the message in the error colour, and nothing is
     * saved or started.
     */
    @Test
    public void patternsThatDifferAreNotSet() throws Exception {
        PatternSettingActivity setting = AppRig.launch(PatternSettingActivity.class);
        draw(setting.patternSettingBinding.patternLockerView, 0, 1, 2, 5);
        cleared();
        draw(setting.patternSettingBinding.patternLockerView, 0, 3, 6, 7);
        assertEquals(ContextCompat.getColor(setting, R.color.color_FF4081), setting.patternSettingBinding.textMsg.getCurrentTextColor());
        cleared();
        assertFalse(pref("GESTURE_OPEN_STATUS"));
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    /**
     * Launched without an EXTRA_STRING, this drawing gives the error text in the error colour and
     * starts nothing. The change-login-way text then opens LoginActivity and sets fromChangeLogin
     * to 1.
     */
    @Test
    public void wrongPatternShowsTheErrorAndPasswordLoginIsOffered() throws Exception {
        PatternCheckingActivity checking = AppRig.launch(PatternCheckingActivity.class);
        draw(checking.patternCheckingBinding.patternLockerView, 8, 7, 6, 3, 0);
        assertTrue(checking.patternCheckingBinding.textMsg.getText().toString().startsWith("图案错误"));
        assertEquals(ContextCompat.getColor(checking, R.color.color_FF4081), checking.patternCheckingBinding.textMsg.getCurrentTextColor());
        cleared();
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        tap(checking, checking.getString(R.string.change_login_way));
        AppRig.nextStarted(LoginActivity.class);
        assertEquals(1, YunhuYJ.getInstance().fromChangeLogin);
    }

    /**
     * Gesture login starts on. The face toggle turns on after a successful prompt and off with a
     * second click. The gesture toggle turns off at once, and a second click opens
     * PatternSettingActivity to draw a new pattern.
     */
    @Test
    public void loginSettingsToggleFaceAndGesture() throws Exception {
        SharePreferenceUtil.put(AppRig.app(), "GESTURE_OPEN_STATUS" + PHONE, true);
        LoginSettingActivity settings = AppRig.launch(LoginSettingActivity.class);
        settings.loginSettingBinding.ivFaceStatus.performClick();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRig.settle(50);
        assertTrue(pref("FACE_OPEN_STATUS"));
        settings.loginSettingBinding.ivFaceStatus.performClick();
        assertFalse(pref("FACE_OPEN_STATUS"));
        settings.loginSettingBinding.ivGestureStatus.performClick();
        assertFalse(pref("GESTURE_OPEN_STATUS"));
        settings.loginSettingBinding.ivGestureStatus.performClick();
        AppRig.nextStarted(PatternSettingActivity.class);
    }

    @Test
    public void faceLoginNeedsEnrolledBiometrics() throws Exception {
        // With no usable biometrics, no prompt may open and the flag stays off.
        biometrics(false);
        FaceAndGestureSettingActivity offer = AppRig.launch(FaceAndGestureSettingActivity.class);
        tap(offer, offer.getString(R.string.face_setting));
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertFalse(pref("FACE_OPEN_STATUS"));
    }

    /**
     * The change-login-way text opens LoginActivity and finishes the lock screen.
     */
    @Test
    public void faceLockScreenChangesToPasswordLogin() throws Exception {
        FaceLockActivity lock = AppRig.launch(FaceLockActivity.class);
        tap(lock, lock.getString(R.string.change_login_way));
        AppRig.nextStarted(LoginActivity.class);
        assertTrue(lock.isFinishing());
    }
}
