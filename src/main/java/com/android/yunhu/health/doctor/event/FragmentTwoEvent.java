/*
 * Builds the workbench tab from two server calls started on each resume: getWorkBench supplies the
 * groups of tools, and messageIndex supplies the patient unread count. Either reply, and each edit
 * toggle, calls show. show rebuilds a LevelTwoAdapter from the latest list, the login values read
 * from LOGIN_INFO, the unread counts and the edit flag, then expands every group. The replies may
 * arrive in either order, so show waits for the workbench list and uses whatever unread count has
 * arrived so far.
 */
package com.android.yunhu.health.doctor.event;

import android.os.Message;
import android.widget.ExpandableListView;

import com.android.yunhu.health.doctor.adapter.LevelTwoAdapter;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.MsgIndexBean;
import com.android.yunhu.health.doctor.bean.NewWorkBechBean;
import com.android.yunhu.health.doctor.databinding.FragmentTwoBinding;
import com.android.yunhu.health.doctor.fragment.FragmentTwo;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.im.DemoHelper;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONObject;

import android.view.View;

import java.util.List;

/**
 * The workbench tab: the groups of tools the server offers the account, each a grid; in edit
 * mode the tools can be dragged into another order.
 */
public class FragmentTwoEvent extends BaseEvent {
    private final FragmentTwoBinding binding;
    private List<NewWorkBechBean> workBench;
    private boolean edit;
    private String org, version, reportParams, patientUnread;

    public FragmentTwoEvent(BaseFragment fragment) {
        super(fragment);
        binding = ((FragmentTwo) fragment).fragmentTwoBinding;
        // Consuming every group click keeps groups from collapsing; show expands all of them after
        // each rebuild.
        binding.fragmentTwoList.setOnGroupClickListener((ExpandableListView parent, View v, int groupPosition, long id) -> true);
    }

    /**
     * Loads the workbench and the unread patient messages (on every showing, since unread counts
     * change).
     */
    public void onResume() {
        try {
            // LOGIN_INFO is stored as a JSON string. If it is missing or is not valid JSON, the
            // exception is printed and the fields keep the values from the previous resume, or
            // null on the first.
            JSONObject info = new JSONObject((String) SharePreferenceUtil.get(activity, "LOGIN_INFO", ""));
            org = info.optString("hospital_id");
            version = info.optString("version");
            // A query string handed to the adapter. optString yields empty text for a missing key,
            // so the pair still appears, for example "doctor_id=&doctor_uid=".
            reportParams = "doctor_id=" + info.optString("doctor_id") + "&doctor_uid=" + info.optString("doctor_uid")
                    + "&login_id=" + info.optString("login_id") + "&time=" + info.optString("time") + "&token=" + info.optString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        APIManagerUtils.getInstance().getWorkBench(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    workBench = (List<NewWorkBechBean>) msg.obj;
                    show();
                } else {
                    SnackbarUtil.showShorCenter(binding.getRoot(), (String) msg.obj);
                }
            }
        });
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // A failed unread request is ignored, and show keeps using the last count
                    // received.
                    patientUnread = ((MsgIndexBean) msg.obj).patient_unread_number;
                    show();
                }
            }
        });
    }

    /** Switches edit mode on and off. */
    public void clickEdit(View view) {
        edit = !edit;
        binding.fragmentTwoEdit.setText(edit ? "完成" : "编辑");
        show();
    }

    private void show() {
        // Until the workbench reply arrives, an unread reply or an edit toggle has nothing to
        // draw.
        if (workBench == null) {
            return;
        }
        LevelTwoAdapter adapter = new LevelTwoAdapter(this, workBench, reportParams, org, Constant.WEB, activity, version, edit);
        adapter.setUnreadCount(patientUnread);
        // The chat unread count is read fresh from DemoHelper on every rebuild, unlike the patient
        // count, which only changes when messageIndex replies.
        adapter.setImUnReadCount(String.valueOf(DemoHelper.getInstance().getChatManager().getUnreadMessageCount()));
        binding.fragmentTwoList.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.fragmentTwoList.expandGroup(i);
        }
    }
}
