/*
 * Shows the loading screen and takes taps on push notifications. onCreate first makes the window
 * draw under a transparent status bar, then initView logs any launch extras, inflates the
 * data-bound layout and hands the screen to a LoadingEvent. Because the class extends
 * UmengNotifyClickActivity, a tapped push arrives in onMessage, which parses the JSON body into
 * the public fields type and id. The class also implements CustomAdapt, so AutoSize scales layouts
 * against a 667 dp design height, and it reports page start and end to MobclickAgent on resume and
 * pause.
 */
package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.PushBean;
import com.android.yunhu.health.doctor.databinding.ActivityLoadingBinding;
import com.android.yunhu.health.doctor.event.LoadingEvent;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;
import com.yunhu.health.yhlibrary.utils.LogUtil;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends UmengNotifyClickActivity implements CustomAdapt {
    /**
     * Both are filled by onMessage: type is the message type from the custom payload, and id is
     * set only when type is "3".
     */
    public String type, id;
    public ActivityLoadingBinding loadingBinding;
    /**
     * Holds the most recent push body decoded by onMessage.
     */
    private PushBean mPushBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before initView calls setContentView, so the layout sits behind the
        // status bar from the first frame.
        fullScreen();
        initView();
    }

    protected void initView() {
        // Only logs the launch extras; its false return value is ignored.
        handlePushNotifyClick();
        loadingBinding = DataBindingUtil.setContentView(this, R.layout.activity_loading);
        loadingBinding.setLoadingEvent(new LoadingEvent(this));
    }

    // 透明状态栏，内容延伸到状态栏下
    private void fullScreen() {
        // Below KitKat nothing changes. KitKat only gets a translucent status bar, while Lollipop
        // and later get a fully transparent one through the layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE
                // keeps insets steady as the bars show or hide.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // setStatusBarColor only takes effect when the window draws the system bar
                // backgrounds, so this flag is added first.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ing the flag keeps the window's existing flags; the change applies only once
                // setAttributes is called with it.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An exception from the analytics calls is swallowed so it cannot break onResume.
        try {
            MobclickAgent.onResume(this);
            MobclickAgent.onPageStart(this.getClass().getName());
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Mirrors onResume, ending the page that was started there.
            MobclickAgent.onPause(this);
            MobclickAgent.onPageEnd(this.getClass().getName());
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen directly and consumes the key, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 友盟消息
     *
     * @param intent
     */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Each missing piece (the intent, body, parsed bean, its body, the custom string) ends
        // processing quietly and leaves type and id as they were.
        if (null == intent) {
            return;
        }
        // 获取消息
        String body = intent.getStringExtra("body");
        if (null == body) {
            return;
        }
        mPushBean = new Gson().fromJson(body, PushBean.class);
        if (null == mPushBean || null == mPushBean.getBody()) {
            return;
        }
        String custom = mPushBean.getBody().getCustom();
        if (null == custom) {
            return;
        }
        try {
            JSONObject jObject = new JSONObject(custom);
            // optString returns an empty string when "type" is absent, so the switch never sees
            // null.
            type = jObject.optString("type");//消息类型
            switch (type) {
                case "3":
                    // For type "3", content is itself a JSON string that is parsed again. For
                    // example, custom {"type":"3","content":"{\"id\":\"42\"}"} sets id to "42".
                    // Invalid content only prints the JSONException, and id keeps its old value.
                    String dataStr = jObject.optString("content");
                    JSONObject dataObj = new JSONObject(dataStr);
                    id = dataObj.optString("id");

                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置为设计图的基准宽度dp，或高度dp。
     *
     * @return dp
     */
    @Override
    public float getSizeInDp() {
        // Design size in dp; because isBaseOnWidth returns false, it is read as the screen height.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Re-applies the AutoSize density with the same 667 dp height base on every resource
        // lookup, so the returned resources carry the scaled density.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 667.0F, false);
        return super.getResources();
    }

    /**
     * 打印启动 Intent 中的推送参数。
     *
     * @return 始终返回 false
     */
    private boolean handlePushNotifyClick() {
        // Reads the extras "f" and "t" from the launching intent; a missing key is logged as
        // "null".
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            LogUtil.d("kkk", bundle.getString("f") + "." + bundle.getString("t"));
        }
        return false;
    }
}
