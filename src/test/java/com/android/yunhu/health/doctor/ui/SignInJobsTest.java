/*
 * Drives the login screen and the screens it leads to through their data bindings and views,
 * against the API reached through AppRig, with StubServer supplying the SMS captchas it sent.
 * setUp only starts the rig. Tests that need a saved session call AppRig.signIn themselves, then
 * set the per-phone GESTURE_OPEN_STATUS and FACE_OPEN_STATUS flags or YunhuYJ.IS_LOGOUT to pick
 * which quick-login path the login screen takes as it launches. Helpers find the newest snackbar
 * by walking a view tree, tap views by their text, and pick the PromptBoxDialog out from the other
 * dialogs a start may show.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.databinding.ActivityLoginBinding;
import com.android.yunhu.health.doctor.databinding.ActivityNewPwdBinding;
import com.android.yunhu.health.doctor.gesture.activity.FaceAndGestureSettingActivity;
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.widget.dialog.AbnormalLoginDialog;
import com.android.yunhu.health.module.core.widget.PromptBoxDialog;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in: password, new-device binding, fingerprint, forgotten password, registration, and the
 * forced-logout and bind-clinic prompts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInJobsTest {

    /**
     * Unlike the other screens' tests, no sign-in happens here; each test decides whether a saved
     * session exists before the login screen opens.
     */
    @Before
    public void setUp() throws Exception {
        AppRig.start();
    }

    /** The text of the newest snackbar under the view's window, or null. */
    private static String snack(View root) throws Exception {
        // The short settle lets a just-posted snackbar attach. The search then starts at the root
        // view, so a snackbar attached above the given view is still found.
        AppRig.settle(50);
        TextView found = last(root.getRootView());
        return found == null ? null : found.getText().toString();
    }

    /**
     * A depth-first walk in which each later match replaces an earlier one, so the last
     * snackbar_text in child order is returned. With two snackbars attached, the second one's text
     * wins, and snack takes that as the newest.
     */
    private static TextView last(View view) {
        TextView found = view.getId() == com.google.android.material.R.id.snackbar_text ? (TextView) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView child = last(((ViewGroup) view).getChildAt(i));
                found = child != null ? child : found;
            }
        }
        return found;
    }

    private static LoginActivity loginScreen() {
        return AppRig.launch(LoginActivity.class);
    }

    private static void logIn(LoginActivity login, String phone, String password) throws Exception {
        ActivityLoginBinding b = login.loginBinding;
        b.loginPhone.setText(phone);
        b.loginPwd.setText(password);
        // Clicking the agreement mark toggles it, so it is clicked only when not yet selected; a
        // second click would clear it.
        if (!b.loginAgreedIv.isSelected()) {
            b.loginAgreedIv.performClick();
        }
        b.loginBtn.performClick();
    }

    @Test
    public void passwordLoginStoresTheAccountAndOffersQuickLogin() throws Exception {
        LoginActivity login = loginScreen();
        AppRig.screenshot(login, "login");
        logIn(login, "13800000002", "trial22");
        // Login answers asynchronously, so the test polls for up to 10 units until any screen is
        // started and then checks which one.
        AppRig.waitFor("the next screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        AppRig.nextStarted(FaceAndGestureSettingActivity.class);
        assertTrue(login.isFinishing());
        // Each key is read with an empty default, so a key that was never stored fails with its
        // name as the message.
        for (String key : new String[]{"LOGIN_INFO", "USER_ID", "PASSWORD", "RECORD_PASSWORD13800000002", "DOCTOR_NAME", "HOSPITAL_ID", "SALESMAN_IS_PARTNER"}) {
            assertFalse(key, ((String) SharePreferenceUtil.get(login, key, "")).isEmpty());
        }
        assertEquals("trial22", SharePreferenceUtil.get(login, "PASSWORD", ""));
        assertEquals("3002", SharePreferenceUtil.get(login, "HOSPITAL_ID", ""));
        // A false default makes the check fail unless the login stored true.
        assertTrue((Boolean) SharePreferenceUtil.get(login, "IS_REAL_LOGIN", false));
    }
    @Test
    public void savedLoginForwardsStraightHome() throws Exception {
        AppRig.signIn();
        LoginActivity login = loginScreen();
        // With a saved session, the login screen forwards to home as soon as it opens, with no
        // input.
        AppRig.nextStarted(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void accountWithoutClinicOpensTheRegistrationPage() throws Exception {
        logIn(loginScreen(), "13800000003", "nobind3");
        AppRig.waitFor("the next screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        String url = AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING");
        // The account has no clinic, so hospital_id is empty and login_id is 1003. The time
        // parameter changes on every call, so only the prefix up to it is compared.
        assertTrue(url, url.startsWith(Constant.REGISTER_URL + "?status=2&hospital_id=&login_id=1003&time="));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = loginScreen();
        logIn(login, "13800000002", "wrong");
        // The button becoming enabled again is the sign that the request has returned.
        AppRig.waitFor("the answer", 10, () -> login.loginBinding.loginBtn.isEnabled());
        assertEquals("账号或密码错误", snack(login.loginBinding.getRoot()));
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void loginIsRefusedWithoutAgreementPhoneOrPassword() throws Exception {
        LoginActivity login = loginScreen();
        ActivityLoginBinding b = login.loginBinding;
        // The local checks run in a fixed order: agreement, then phone, then password. Each
        // refusal shows its own snackbar without sending a request.
        b.loginBtn.performClick();
        assertEquals("您还未同意用户协议", snack(b.getRoot()));
        b.loginAgreedIv.performClick();
        assertTrue(b.loginAgreedIv.isSelected());
        b.loginBtn.performClick();
        assertEquals(login.getString(R.string.please_enter_the_clinic_code), snack(b.getRoot()));
        b.loginPhone.setText("13800000002");
        b.loginBtn.performClick();
        assertEquals(login.getString(R.string.please_enter_your_password), snack(b.getRoot()));
        // A refusal made before any request leaves the button usable.
        assertTrue(b.loginBtn.isEnabled());
    }

    @Test
    public void clearAndShowPasswordButtons() throws Exception {
        ActivityLoginBinding b = loginScreen().loginBinding;
        b.loginPhone.setText("138");
        b.loginPhone.getText().delete(2, 3);
        // After an edit, a field with text shows its clear button.
        assertEquals(View.VISIBLE, b.loginPhoneClear.getVisibility());
        b.loginPhoneClear.performClick();
        assertEquals("", b.loginPhone.getText().toString());
        b.loginPwd.setText("secret");
        b.loginPwd.getText().delete(5, 6);
        assertEquals(View.VISIBLE, b.loginPwdSet.getVisibility());
        // The eye button alternates between plain text and the password transformation, so two
        // clicks restore the masked state.
        b.loginPwdSet.performClick();
        assertFalse(b.loginPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        b.loginPwdSet.performClick();
        assertTrue(b.loginPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * The default account signs in as if from a new device, so login raises the SMS check dialog
     * instead of proceeding. This helper requests the SMS and waits until StubServer holds a
     * captcha for the phone, then returns the still-open dialog.
     */
    private static AbnormalLoginDialog bindingAsked(LoginActivity login) throws Exception {
        logIn(login, AppRig.PHONE, AppRig.PASSWORD);
        AppRig.waitFor("the SMS check", 10, () -> ShadowDialog.getLatestDialog() instanceof AbnormalLoginDialog);
        AbnormalLoginDialog dialog = (AbnormalLoginDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.abnormal_send).performClick();
        AppRig.waitFor("the SMS", 10, () -> StubServer.captcha(AppRig.PHONE) != null);
        return dialog;
    }

    @Test
    public void newDeviceIsBoundBySmsCaptcha() throws Exception {
        LoginActivity login = loginScreen();
        AbnormalLoginDialog dialog = bindingAsked(login);
        ((EditText) dialog.findViewById(R.id.abnormal_captcha)).setText(StubServer.captcha(AppRig.PHONE));
        // A correct captcha closes the dialog and shows the blurred overlay with the bind-device
        // button.
        AppRig.waitFor("the captcha check", 10, () -> login.loginBinding.blurView.getVisibility() == View.VISIBLE);
        assertFalse(dialog.isShowing());
        AppRig.screenshot(login, "login_bind_device");
        login.loginBinding.tvBindDevice.performClick();
        AppRig.waitFor("the next screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        AppRig.nextStarted(FaceAndGestureSettingActivity.class);
        // the device is bound: the next login asks no SMS
        assertEquals("0", new org.json.JSONObject((String) AppRig.call(h -> APIManagerUtils.getInstance()
                .login(AppRig.PHONE, AppRig.PASSWORD, h)).obj).optString("first_login_device"));
    }

    @Test
    public void wrongCaptchaIsRefused() throws Exception {
        LoginActivity login = loginScreen();
        AbnormalLoginDialog dialog = bindingAsked(login);
        // Picks six digits that are sure to differ from the real captcha: "000000", or "111111"
        // when the real one is "000000".
        String wrong = StubServer.captcha(AppRig.PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) dialog.findViewById(R.id.abnormal_captcha)).setText(wrong);
        View window = dialog.getWindow().getDecorView();
        // The refusal snackbar appears inside the dialog's window, so that window is searched
        // rather than the activity's.
        AppRig.waitFor("the refusal", 10, () -> last(window) != null);
        assertEquals("验证码错误", snack(window));
        assertTrue(dialog.isShowing());
        // The overlay stays INVISIBLE and the dialog stays open, so the captcha can be entered
        // again.
        assertEquals(View.INVISIBLE, login.loginBinding.blurView.getVisibility());
    }

    /** Taps the view showing the text (or the row holding it), as a user finds a link. */
    public static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, and
        // the first match is used.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no view shows " + text, found.isEmpty());
        View view = found.get(0);
        // The walk climbs from the text to the nearest ancestor with a click listener. If none has
        // one, it stops at the top view and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void registerLinkOpensTheRegistrationPage() throws Exception {
        LoginActivity login = loginScreen();
        tap(login, login.getString(R.string.register));
        // The plain link opens the registration URL with no query, unlike the no-clinic path,
        // which adds status and ids.
        assertEquals(Constant.REGISTER_URL, AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
    }
    @Test
    public void fingerprintLogsInWithTheSavedPassword() throws Exception {
        AppRig.signIn();
        SharePreferenceUtil.put(AppRig.app(), "FACE_OPEN_STATUS" + AppRig.PHONE, true);
        LoginActivity login = loginScreen();
        // With the face flag on, nothing is started at launch; the screen waits on the biometric
        // prompt instead.
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // A successful authentication logs in with the saved password and then goes home.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        AppRig.waitFor("the login", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        AppRig.nextStarted(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void savedAccountOpensTheGestureScreenOnce() throws Exception {
        AppRig.signIn();
        SharePreferenceUtil.put(AppRig.app(), "GESTURE_OPEN_STATUS" + AppRig.PHONE, true);
        loginScreen();
        Intent gesture = AppRig.nextStarted(PatternCheckingActivity.class);
        assertEquals(AppRig.PHONE, gesture.getStringExtra("EXTRA_STRING"));
        // The gesture screen is started exactly once, receiving the phone in EXTRA_STRING.
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }

    @Test
    public void afterLogoutNoQuickLoginStarts() throws Exception {
        AppRig.signIn();
        SharePreferenceUtil.put(AppRig.app(), "GESTURE_OPEN_STATUS" + AppRig.PHONE, true);
        SharePreferenceUtil.put(AppRig.app(), "FACE_OPEN_STATUS" + AppRig.PHONE, true);
        // With IS_LOGOUT set, neither quick-login path runs even though both flags are on.
        YunhuYJ.getInstance().IS_LOGOUT = true;
        LoginActivity login = loginScreen();
        assertEquals(AppRig.PHONE, login.loginBinding.loginPhone.getText().toString());
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        // After a logout the phone is prefilled but the saved password has been cleared.
        assertEquals("", SharePreferenceUtil.get(login, "PASSWORD", ""));
    }
    /**
     * Launches the screen, then waits for its prompt dialog.
     */
    private static PromptBoxDialog prompt(Class<? extends Activity> screen) throws Exception {
        AppRig.launch(screen);
        return shownPrompt();
    }

    /** The prompt, found among all the dialogs shown: the start's other answers (the update check) may show theirs after it. */
    private static PromptBoxDialog shownPrompt() throws Exception {
        // Polls for up to 10 units until a PromptBoxDialog is showing, then returns that dialog.
        AppRig.waitFor("the prompt", 10, () -> AppRig.showing(PromptBoxDialog.class) != null);
        return AppRig.showing(PromptBoxDialog.class);
    }

    @Test
    public void loginElsewhereForcesLogoutToTheLoginScreen() throws Exception {
        AppRig.signIn();
        // the account signs in on another device: this device's token is no longer valid
        AppRig.call(h -> APIManagerUtils.getInstance().login(AppRig.PHONE, AppRig.PASSWORD, h));
        // Opening home with the now-invalid token leads to the prompt carrying the abnormal_login
        // text.
        PromptBoxDialog prompt = prompt(MainActivity.class);
        assertEquals(AppRig.app().getString(R.string.abnormal_login),
                ((TextView) prompt.findViewById(R.id.prompt_box_content)).getText().toString());
        prompt.findViewById(R.id.prompt_box_sure).performClick();
        Intent login = AppRig.nextStarted(LoginActivity.class);
        // An exact equality check: both flags are set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(YunhuYJ.getInstance().IS_LOGOUT);
    }

    @Test
    public void forcedLogoutReturnsToTheGestureScreenWhenItIsOn() throws Exception {
        AppRig.signIn();
        SharePreferenceUtil.put(AppRig.app(), "GESTURE_OPEN_STATUS" + AppRig.PHONE, true);
        MainActivity home = AppRig.launch(MainActivity.class);
        // Clears what launching home started, so the only intent checked is the one after the
        // prompt.
        shadowOf(AppRig.app()).clearNextStartedActivities();
        // Message 501 is sent straight to the home screen's handler, which the test expects to
        // raise the same forced-logout prompt.
        new BaseHandler.MyHandler(home).sendEmptyMessage(501);
        shownPrompt().findViewById(R.id.prompt_box_sure).performClick();
        AppRig.nextStarted(PatternCheckingActivity.class);
    }

    @Test
    public void accountWithoutClinicIsAskedToBindOne() throws Exception {
        AppRig.signIn("13800000003", "nobind3");
        // Opening this screen with an account that has no clinic shows the bind prompt; confirming
        // it opens registration with the same query as the login path.
        PromptBoxDialog prompt = prompt(PatientManageActivity2.class);
        prompt.findViewById(R.id.prompt_box_sure).performClick();
        String url = AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING");
        assertTrue(url, url.startsWith(Constant.REGISTER_URL + "?status=2&hospital_id=&login_id=1003&time="));
    }
    @Test
    public void forgottenPasswordIsResetBySmsAndThenLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        login.loginBinding.loginPhone.setText("13800000002");
        // The phone typed on the login screen carries over to the retrieve screen, which the check
        // below confirms.
        tap(login, login.getString(R.string.forget_pwd));
        RetrievePwdActivity retrieve = AppRig.follow(RetrievePwdActivity.class);
        EditText phone = retrieve.findViewById(R.id.retrieve_phone);
        assertEquals("13800000002", phone.getText().toString());
        retrieve.findViewById(R.id.retrieve_send).performClick();
        // Polls for up to 10 units until StubServer has recorded the captcha it sent to this
        // phone.
        AppRig.waitFor("the SMS", 10, () -> StubServer.captcha("13800000002") != null);
        ((EditText) retrieve.findViewById(R.id.retrieve_captcha)).setText(StubServer.captcha("13800000002"));
        AppRig.screenshot(retrieve, "retrieve_pwd");
        retrieve.findViewById(R.id.retrieve_next).performClick();
        NewPwdActivity newPwd = AppRig.follow(NewPwdActivity.class);
        newPwd.mActivityNewPwdBinding.newPwd.setText("fresh66");
        newPwd.mActivityNewPwdBinding.rePwd.setText("fresh66");
        tap(newPwd, newPwd.getString(R.string.finish));
        AppRig.waitFor("the login screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        // Finishing the new password closes all three screens and starts a fresh login screen,
        // which follow picks up.
        assertTrue(login.isFinishing() && retrieve.isFinishing() && newPwd.isFinishing());
        LoginActivity again = AppRig.follow(LoginActivity.class);
        logIn(again, "13800000002", "fresh66");
        AppRig.waitFor("the next screen", 10, () -> shadowOf(AppRig.app()).peekNextStartedActivity() != null);
        // Reaching the next screen with the new password shows the reset took effect on the
        // account.
        AppRig.nextStarted(FaceAndGestureSettingActivity.class);
    }

    @Test
    public void newPasswordMustBeGivenTwiceAlike() throws Exception {
        NewPwdActivity newPwd = AppRig.launch(NewPwdActivity.class);
        ActivityNewPwdBinding b = newPwd.mActivityNewPwdBinding;
        // The checks run in order: a missing new password, then a missing repeat, then a mismatch.
        // Each shows its message in tvTip.
        tap(newPwd, newPwd.getString(R.string.finish));
        assertEquals(newPwd.getString(R.string.please_enter_new_password), b.tvTip.getText().toString());
        b.newPwd.setText("fresh66");
        tap(newPwd, newPwd.getString(R.string.finish));
        assertEquals(newPwd.getString(R.string.please_enter_again), b.tvTip.getText().toString());
        b.rePwd.setText("fresh67");
        tap(newPwd, newPwd.getString(R.string.finish));
        assertEquals(newPwd.getString(R.string.setup_failed), b.tvTip.getText().toString());
        AppRig.settle(300);
        // After the settle, a mismatch still has not started any screen.
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
    }
}
