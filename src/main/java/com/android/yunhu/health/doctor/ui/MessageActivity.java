/*
 * Lists the doctor's messages. After the layout and action bar are set, one messageList request
 * goes out. Its handler either fills the list with a MessagelistAdapter or shows the error text in
 * a snackbar. The list stays empty until the reply arrives, and nothing here repeats a failed
 * request.
 */
package com.android.yunhu.health.doctor.ui;

import android.os.Message;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.MessagelistAdapter;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.MsgBean;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

/**
 * The messages: the doctor's messages from the server, listed by MessagelistAdapter.
 */
public class MessageActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        binding.setVariable(BR.title, "消息");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        ListView list = findViewById(R.id.message_list);
        // The request is made once for each initView call, and the reply arrives in this handler,
        // which is created with this activity.
        APIManagerUtils.getInstance().messageList(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what of 0 carries a List<MsgBean> in obj, and any other value carries a String
                // message. The two casts depend on this.
                if (msg.what == 0) {
                    list.setAdapter(new MessagelistAdapter(MessageActivity.this, (List<MsgBean>) msg.obj));
                } else {
                    SnackbarUtil.showShorCenter(list, (String) msg.obj);
                }
            }
        });
    }
}
