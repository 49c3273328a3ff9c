/*
 * Checks the request layer end to end against a local server started by StubServer.
 * APIManagerUtils calls post one Message to the caller's Handler, with what as the result code and
 * obj as the answer, while RetrofitClient services return ApiResponse observables. call() turns
 * the Handler style into a blocking step by idling the main looper until a message arrives.
 * login() stores the answer under LOGIN_INFO the way the app does, and later calls find their
 * token there, so a test signs in before any call that needs an account. Swapping LOGIN_INFO for
 * an older copy or an altered token shows how refused tokens come back.
 */
package com.android.yunhu.health.doctor.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO;
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientInfoBean;
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientDetailPO;
import com.android.yunhu.cloud.workstation.module.scancode.model.source.remote.IScanCodeRemoteDataSource;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.module.core.exception.ApiException;
import com.android.yunhu.health.module.core.network.ApiResponse;
import com.android.yunhu.health.module.core.network.RetrofitClient;
import com.android.yunhu.health.module.core.network.SubscribeResponse;
import com.solvavex.android.arch.lib.utils.ContextUtil;
import com.tencent.mmkv.MMKV;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The HTTP layer's rules, through APIManagerUtils and RetrofitClient against the server stand-in:
 * results reach the handler in the form the callers read, the server's refusals as its codes
 * (BaseHandler's forced logout and bind-clinic), and the module's calls carry the signed common
 * parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {
    /** BaseHandler.MyHandler's forced-logout and bind-clinic codes. */
    private static final int LOGIN_OUT = 200001, PERMISSION_DENIED = 300001;
    private final APIManagerUtils api = APIManagerUtils.getInstance();

    @Before
    public void setUp() throws Exception {
        // Starts the server first, so the first request has somewhere to go.
        StubServer.start();
        // What the Application sets up for the layer.
        HttpRequestManager.context = RuntimeEnvironment.getApplication();
        ContextUtil.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** Runs the request and waits for the message it posts on the main looper. */
    private static Message call(Consumer<Handler> request) throws InterruptedException {
        // A list rather than a local variable, so the anonymous Handler can add to it;
        // Message.obtain(msg) makes a copy because the looper recycles the original once
        // handleMessage returns.
        List<Message> got = new ArrayList<>();
        request.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got.add(Message.obtain(msg));
            }
        });
        // Up to 500 rounds of a 10 ms sleep and a main-looper idle, about five seconds; the answer
        // comes from another thread and is delivered only when the looper is idled.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one message must have arrived by the time the loop ends.
        assertEquals("one answer", 1, got.size());
        return got.get(0);
    }

    /** Signs in as LoginEvent does: the answer becomes the stored LOGIN_INFO. */
    private JSONObject login(String phone, String password) throws Exception {
        // what 0 means success; on failure the message text becomes the assertion message.
        Message msg = call(h -> api.login(phone, password, h));
        assertEquals(msg.obj.toString(), 0, msg.what);
        // obj is stored as it came, a JSON string, so later calls reading LOGIN_INFO find the
        // token; the return parses that same string.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "LOGIN_INFO", msg.obj);
        return new JSONObject((String) msg.obj);
    }

    /**
     * Success gives what 0 and the account JSON as text, here with status 1, the clinic id and a
     * token. A wrong password gives what 1 with the server's message as obj.
     */
    @Test
    public void loginAnswersTextOrTheServersMessage() throws Exception {
        JSONObject info = login("13800000001", "123456");
        assertEquals(1, info.getInt("status"));
        assertEquals("3001", info.getString("hospital_id"));
        assertTrue(info.getString("token").length() > 0);

        Message wrong = call(h -> api.login("13800000001", "654321", h));
        assertEquals(1, wrong.what);
        assertEquals("账号或密码错误", wrong.obj);
    }

    /**
     * obj is an Object, hence the unchecked casts. Each call fixes its own type: a bean list, the
     * tag call's count as the text "5", a ZingBean, and the charge status as an Integer, 0 before
     * markPaid and 1 after.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void resultsArriveAsBeansListsTextAndNumbers() throws Exception {
        login("13800000001", "123456");
        List<PatientListBean> hypertension = (List<PatientListBean>) call(h -> api.patientList("1", "", "高血压", h)).obj;
        assertEquals(2, hypertension.size());
        assertEquals("王五", hypertension.get(0).Name);
        assertEquals("高血压", hypertension.get(1).mTagBeanList.get(0).name);

        Message added = call(h -> api.patientAddtag("9002", "复诊", h));
        assertEquals("5", added.obj);
        List<PatientListBean> revisit = (List<PatientListBean>) call(h -> api.patientList("1", "", "复诊", h)).obj;
        assertEquals("李四", revisit.get(0).Name);

        ZingBean charge = (ZingBean) call(h -> api.QuickCharge("9001", "张三", 2, 0, "13700000001", "", "", "99",
                "30", "3001", "2001", "u2001", "1979-03-02", h)).obj;
        // markPaid changes the server's record by order number, which turns the status from 0 to
        // 1.
        assertEquals(0, call(h -> api.QueryChargeOrderStatus(charge.id, h)).obj);
        StubServer.markPaid(charge.orderno);
        assertEquals(1, call(h -> api.QueryChargeOrderStatus(charge.id, h)).obj);
    }

    /**
     * Signing in again makes the first token stale, so restoring the older LOGIN_INFO gets
     * LOGIN_OUT and the server's message from getMe. An account whose login status is 2 gets
     * PERMISSION_DENIED on a clinic call.
     */
    @Test
    public void refusedTokenAndMissingClinicGiveBaseHandlersCodes() throws Exception {
        login("13800000001", "123456");
        String stale = (String) SharePreferenceUtil.get(RuntimeEnvironment.getApplication(), "LOGIN_INFO", "");
        // The check below relies on this second login replacing the first token on the server.
        login("13800000001", "123456");
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "LOGIN_INFO", stale);
        Message refused = call(h -> api.getMe(h));
        assertEquals(LOGIN_OUT, refused.what);
        assertEquals("登录已失效，请重新登录", refused.obj);

        assertEquals(2, login("13800000003", "nobind3").getInt("status"));
        Message unbound = call(h -> api.patientList("1", "", "", h));
        assertEquals(PERMISSION_DENIED, unbound.what);
    }

    @Test
    public void unreachableServerGivesAMessage() throws Exception {
        // The server URL is read from this system property. Port 1 on loopback is pointed at so
        // the connection fails, and finally puts the old URL back.
        String url = System.getProperty(StubServer.SETTING);
        System.setProperty(StubServer.SETTING, "http://127.0.0.1:1");
        try {
            Message msg = call(h -> api.getAd(11, h));
            // Any non-zero what with a text obj passes, because the exact code for a network
            // failure is not fixed here.
            assertTrue(msg.what != 0);
            assertTrue(msg.obj instanceof String);
        } finally {
            System.setProperty(StubServer.SETTING, url);
        }
    }

    @Test
    public void moduleCallsCarryTheSignedCommonParameters() throws Exception {
        login("13800000001", "123456");
        IScanCodeRemoteDataSource remote = RetrofitClient.getInstance().create(IScanCodeRemoteDataSource.class);
        // A GET: the common parameters and the sign go on the query.
        ApiResponse<List<PatientGroupDO>> groups = remote.getGroupList("3001").blockingFirst();
        // The response's own message is the assertion text, so a refusal shows its reason.
        assertEquals(groups.getMsg(), 0, groups.getCode());
        assertEquals(2, groups.getData().get(0).getCount());
        // A java-domain POST: the sign covers the JSON body as well.
        ApiResponse<PatientInfoBean> patient = remote.getUserByPatientId(new ScanPatientDetailPO("u8101")).blockingFirst();
        assertEquals(patient.getMsg(), 0, patient.getCode());
        assertEquals("7101", patient.getData().getOwner_id());

        // Only the token inside LOGIN_INFO is changed, so the refusal comes from the token alone.
        JSONObject info = new JSONObject((String) SharePreferenceUtil.get(RuntimeEnvironment.getApplication(), "LOGIN_INFO", ""));
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "LOGIN_INFO", info.put("token", "stale").toString());
        List<ApiException> failed = new ArrayList<>();
        // blockingSubscribe runs the callbacks on this thread before it returns, so failed is
        // filled by then.
        remote.getGroupList("3001").blockingSubscribe(new SubscribeResponse<List<PatientGroupDO>>() {
            @Override
            public void onSuccess(List<PatientGroupDO> t) {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onFail(ApiException e) {
                failed.add(e);
            }
        });
        // Fails with a plain null rather than an index error if onFail never ran.
        assertNotNull(failed.isEmpty() ? null : failed.get(0));
        // The module path reports the refused token with the same LOGIN_OUT code as the Handler
        // path.
        assertEquals(LOGIN_OUT, failed.get(0).getCode());
    }
}
