/*
 * Drives a patient detail screen: it takes the patient from intent extras or fetches it by id,
 * shows name, sex, age, phone and an editable row of tags, and lists either visit records or paged
 * orders depending on the "version" field in the stored login info. The constructor picks that
 * mode and wires adapters and listeners. It then either renders the passed bean and fetches its
 * list, or calls getDetail, which does the same once the server answers. Tag dialogs call the
 * server, edit the tag list shared with the patient bean, and post a PatientBusEvent. The
 * from_type extra decides what the right title button does and which action layout shows.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.BasicPatientDetailAdapter;
import com.android.yunhu.health.doctor.adapter.PatientDetailAdapter;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.OrderListBean;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.SessionConversationBean;
import com.android.yunhu.health.doctor.bean.TagBean;
import com.android.yunhu.health.doctor.bean.VisitBean;
import com.android.yunhu.health.doctor.databinding.ActivityPatientBinding;
import com.android.yunhu.health.doctor.dialog.AddTagDialog;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.ui.CustomerServiceActivity;
import com.android.yunhu.health.doctor.ui.FastChargingActivity;
import com.android.yunhu.health.doctor.ui.PatientActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.AccUtil;
import com.android.yunhu.health.doctor.utils.KeyboardHelper;
import com.android.yunhu.health.doctor.widget.PopupList;
import com.android.yunhu.health.doctor.widget.flowlayout.FlowLayout;
import com.android.yunhu.health.doctor.widget.flowlayout.TagAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientEvent extends ActionBarEvent implements AddTagDialog.AddTagDialogListener, PromptBoxDialog.PromptBoxDialogListener {

    /**
     * Starts empty; setData replaces it with the patient bean's own list object. Tag edits
     * therefore also change mPatientListBean.mTagBeanList, which is the bean posted on the event
     * bus. After setData its last element is a blank TagBean that renders as the add button.
     */
    private List<TagBean> mTagBeanList = new ArrayList<>();

    private TagAdapter tagAdapter;
    private ActivityPatientBinding mPatientBinding;
    private AddTagDialog mDialog;
    /**
     * promptBoxDialog confirms a tag delete and reports to this class's sure(); promptBoxDialog2
     * confirms a phone call and has its own listener.
     */
    private PromptBoxDialog promptBoxDialog, promptBoxDialog2;
    private PatientListBean mPatientListBean;
    /**
     * The tag chosen by a long-press delete, held until the user confirms in promptBoxDialog and
     * sure() runs.
     */
    private TagBean mTagBean;
    /**
     * Menu entries for the tag long-press popup; the constructor adds a single delete entry, so
     * every popup click means delete.
     */
    private List<String> popupMenuItemList = new ArrayList<>();

    private PatientDetailAdapter mAdapter;
    private BasicPatientDetailAdapter mBasicAdapter;

    /**
     * Filled from the PATIENT JSON extra, otherwise from the "javapatinetid" extra; clickRightView
     * uses it as a fallback when the bean's own value is empty or "0".
     */
    private String javapatinetid;

    private List<VisitBean> mVisitBeanList = new ArrayList<>();
    private List<OrderListBean> mOrderListBeanList = new ArrayList<>();

    /**
     * version and account come from the LOGIN_INFO JSON ("version" and "hospital_id"); patientId,
     * name and phonenum come from the EXTRA_STRING extras and are only used by getDetail.
     */
    private String version, account,patientId,name,phonenum;

    /**
     * 1-based order page; it is bumped before each load-more and rolled back by loadMoreFailed.
     */
    private int page=1;
    /**
     * Defaults to 1 when the extra is absent. Value 1 keeps the old action layout; 3 makes the
     * right button close the screen; 2 or 4 make it open the chat web page.
     */
    private int from_type;
    public PatientEvent(LibActivity ac) {
        super(ac);
        mPatientBinding = ((PatientActivity) ac).mPatientBinding;
        mPatientBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mPatientBinding.setTitle("病人详情");
        if(AccUtil.isAuSpec()){
            mPatientBinding.ivMsg.setVisibility(View.INVISIBLE);
        }

        // The serializable extra is tried first. The PATIENT JSON string, and its javapatinetid,
        // are read only when that extra is missing. Any exception is swallowed, so
        // mPatientListBean may stay null and the code further down falls back to getDetail.
        try{
            mPatientListBean = (PatientListBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
            if (mPatientListBean == null){
                String data = activity.getIntent().getStringExtra("PATIENT");
                mPatientListBean = new Gson().fromJson(data, PatientListBean.class);
                javapatinetid = mPatientListBean.javapatinetid;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        patientId = activity.getIntent().getStringExtra("EXTRA_STRING");
        name = activity.getIntent().getStringExtra("EXTRA_STRING2");
        phonenum = activity.getIntent().getStringExtra("EXTRA_STRING3");
        from_type = activity.getIntent().getIntExtra("from_type",1);

        // Only fills javapatinetid if the JSON path did not already set it.
        if (TextUtils.isEmpty(javapatinetid)){
            javapatinetid = activity.getIntent().getStringExtra("javapatinetid");
        }

        // Pull-to-refresh is off for both modes; only load-more is used, and only in order mode.
        mPatientBinding.refreshLayout.setEnableRefresh(false);

        // The LOGIN_INFO preference defaults to "". If the text can't be parsed, the JSONException
        // catch skips adapter creation, the list mode setup and the first data fetch.
        String loginInfo = (String) SharePreferenceUtil.get(activity,"LOGIN_INFO" ,"");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            version = jsonObject.optString("version");
            account = jsonObject.optString("hospital_id");

            mAdapter = new PatientDetailAdapter(activity,mVisitBeanList);
            mBasicAdapter = new BasicPatientDetailAdapter(activity,mOrderListBeanList);

            // Version "2" is visit mode: a visit-record list, a fast-charging right button and no
            // paging. Any other version is order mode, with paged orders and load-more.
            if ("2".equals(version)){
                mPatientBinding.lvList.setAdapter(mAdapter);
                mPatientBinding.setRightTxt(activity.getString(R.string.fast_charging));

                mPatientBinding.refreshLayout.setEnableLoadMore(false);

                mPatientBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The row position indexes mVisitBeanList directly, because this adapter
                        // is built on that list.
                        goActivty(WebviewActivity.class,Constant.ORDER_DETAIL_2+mVisitBeanList.get(i).id);
                    }
                });
            }else{
                mPatientBinding.lvList.setAdapter(mBasicAdapter);
                mPatientBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {

                        // Load-more waits 50 ms on the layout's thread before advancing the page
                        // and fetching. If the fetch fails, loadMoreFailed undoes the page++.
                        refreshLayout.getLayout().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                page++;
                                getOrderlist();
                            }
                        }, 50);
                    }
                });

                mPatientBinding.lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Opens the order detail page, keyed by the row's order_sn in the
                        // DocumentNo query parameter.
                        goActivty(WebviewActivity.class,Constant.CHECK_ORDER_DETAIL+"?DocumentNo="+mOrderListBeanList.get(i).getOrder_sn());
                    }
                });
            }

            // With a bean in hand, it renders at once and fetches that patient's list. Otherwise
            // getDetail fetches the bean by patientId first and then does the same steps itself.
            if (mPatientListBean != null){
                setData();
                if ("2".equals(version)){
                    getVisitData();
                }else{
                    getOrderlist();
                }
            }else{
                getDetail(patientId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Runs after the version branch, so for from_type other than 1 the chat-record title
        // replaces the fast-charging text set above.
        if (from_type != 1){
            mPatientBinding.setRightTxt("聊天记录");
            mPatientBinding.oldActionLayout.setVisibility(View.INVISIBLE);
            mPatientBinding.newActionLayout.setVisibility(View.VISIBLE);
        }

        popupMenuItemList.add(activity.getString(R.string.delete));

        mDialog = new AddTagDialog(activity);
        mDialog.setListener(this);
        promptBoxDialog = new PromptBoxDialog(activity, "确定要删除吗？");
        promptBoxDialog.setListener(this);

        promptBoxDialog2 = new PromptBoxDialog(activity, "确定拨打病人电话吗？");
        // The call confirmation does nothing until a patient bean exists; it then dials PhoneNum
        // with ACTION_CALL, which on Android places the call directly and needs the CALL_PHONE
        // permission.
        promptBoxDialog2.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                if (mPatientListBean == null) {
                    return;
                }
                activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mPatientListBean.PhoneNum)));
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Requires mPatientListBean to be non-null. Both callers check this or have just assigned it
     * from a successful response.
     */
    private void setData(){
        String sex = "";
        // Sex code "2" shows 男 and "3" shows 女. Any other code leaves sex empty, so the line reads
        // "/age". A null Sex would throw from the string switch.
        switch (mPatientListBean.Sex){
            case "2":
                sex = "男";
                break;
            case "3":
                sex = "女";
                break;
        }

        mPatientBinding.tvName.setText(mPatientListBean.Name);

        // The avatar shows the first character of the name. The catch clears it if substring
        // fails.
        if (!TextUtils.isEmpty(mPatientListBean.Name)){
            try{
                String firstName = mPatientListBean.Name.substring(0,1);
                mPatientBinding.tvUserFirstName.setText(firstName);
            }catch (Exception e){
                mPatientBinding.tvUserFirstName.setText("");
            }
        }

        // With from_type 1, the phone number goes on the description line ("男/30 phone").
        // Otherwise it moves to its own tvNewPhone view and the description keeps only sex/age.
        if (from_type == 1){
            mPatientBinding.tvDes.setText(sex + "/" + mPatientListBean.Age + " " + mPatientListBean.PhoneNum);
        }else{
            mPatientBinding.tvNewPhone.setText(""+ mPatientListBean.PhoneNum);
            mPatientBinding.tvDes.setText(sex + "/" + mPatientListBean.Age);
        }

        mTagBeanList = mPatientListBean.mTagBeanList;
        // Selection flags are cleared so the tag row starts with nothing selected.
        for (TagBean tagBean : mTagBeanList) {
            tagBean.isSelect = false;
        }
        // trailing empty item renders the "add tag" button
        mTagBeanList.add(new TagBean());
        tagAdapter = new TagAdapter(mTagBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(activity).inflate(R.layout.patient_tag_layout, mPatientBinding.tagTfl, false);
                TextView accepts_tag_layout_tv = (TextView) view.findViewById(R.id.accepts_tag_layout_tv);
                ImageView iv_zw = (ImageView) view.findViewById(R.id.iv_zw);
                // The last position is the placeholder: it shows only the icon, which opens the
                // add-tag dialog and raises the keyboard on the dialog's input. Every other
                // position shows the tag name and supports long-press delete.
                if (position == mTagBeanList.size() - 1) {
                    iv_zw.setVisibility(View.VISIBLE);
                    accepts_tag_layout_tv.setVisibility(View.GONE);
                    iv_zw.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.show();
                            KeyboardHelper.getInstance().openKeyBoard(mDialog.tags);
                        }
                    });
                } else {
                    accepts_tag_layout_tv.setVisibility(View.VISIBLE);
                    iv_zw.setVisibility(View.GONE);
                    final TagBean tag = (TagBean) o;
                    accepts_tag_layout_tv.setText(tag.name);
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            PopupList popupList = new PopupList(v.getContext());
                            // The popup is anchored at the tag's horizontal centre and top edge,
                            // from its on-screen location.
                            popupList.showPopupListWindow(v, position,
                                    location[0] + v.getWidth() / 2,
                                    location[1], popupMenuItemList, new PopupList.PopupListListener() {
                                        @Override
                                        public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                                            return true;
                                        }

                                        @Override
                                        public void onPopupListClick(View contextView, int contextPosition, int position) {
                                            delTag(tag);
                                        }
                                    });
                            // Returning false leaves the long-press unconsumed.
                            return false;
                        }
                    });
                }
                return view;
            }
        };
        mPatientBinding.tagTfl.setAdapter(tagAdapter);
        // Toggles the empty-tags hint based on the list just built.
        setView();
    }
    /**
     * Copies the javapatinetid read from the intent onto the fetched bean, so clickRightView's
     * first check can find it. Then it renders and loads the list for the current version, just as
     * the constructor does.
     */
    private void getDetail(String patientId){
        APIManagerUtils.getInstance().patientDetail(patientId,name,phonenum, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0){
                    try{
                        mPatientListBean = (PatientListBean) msg.obj;
                        mPatientListBean.javapatinetid = javapatinetid;
                        setData();
                        if ("2".equals(version)){
                            getVisitData();
                        }else{
                            getOrderlist();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else {
                    // Errors show msg.obj as text in a centred snackbar on the content root's
                    // first child; the same pattern repeats in every request handler here.
                    View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    SnackbarUtil.showShorCenter(rootView,(String)msg.obj);
                }
            }
        });
    }
    /**
     * Fetches all visit records in one call and appends them; there is no paging, and load-more is
     * disabled in this mode.
     */
    private void getVisitData(){
        APIManagerUtils.getInstance().visitRecord(mPatientListBean.Id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        List<VisitBean> temp = (List<VisitBean>) msg.obj;
                        mVisitBeanList.addAll(temp);
                        mAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    SnackbarUtil.showShorCenter(rootView, (String) msg.obj);
                }
            }
        });
    }
    private void getOrderlist() {
        // Sends the page number as a string with the hospital account and patient id. Results are
        // appended, so each page adds rows below the previous ones.
        APIManagerUtils.getInstance().orderList(account, page + "", mPatientListBean.Id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        Type listType = new TypeToken<List<OrderListBean>>() {
                        }.getType();
                        // msg.obj is parsed as a JSON array of orders. A parse error goes to the
                        // catch, which rolls the page back like a server error does.
                        List<OrderListBean> userListBean = new Gson().fromJson(msg.obj.toString(), listType);
                        mOrderListBeanList.addAll(userListBean);

                        mBasicAdapter.notifyDataSetChanged();
                        mPatientBinding.refreshLayout.finishLoadMore();
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadMoreFailed();
                    }
                } else {
                    loadMoreFailed();
                    View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    SnackbarUtil.showShorCenter(rootView, (String) msg.obj);
                }
            }
        });
    }

    /**
     * Undoes the page++ from load-more so the next pull asks for the same page again; for example,
     * a failed page 3 sets page back to 2, and the next load-more requests 3. page never goes
     * below 1. finishLoadMore stops the loading indicator in every case.
     */
    private void loadMoreFailed() {
        if (page > 1) {
            page--;
        }
        mPatientBinding.refreshLayout.finishLoadMore();
    }

    private void setView() {
        // Size 1 means only the add-button placeholder is present, so the "no tags" hint shows;
        // any real tag makes the size at least 2.
        if (mTagBeanList.size() > 1) {
            mPatientBinding.tvNotag.setVisibility(View.GONE);
        } else {
            mPatientBinding.tvNotag.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    @Override
    public void clickRightView(View v) {
        super.clickRightView(v);
        // from_type 3 just closes the screen. 2 and 4 open the online-consult web page, preferring
        // the bean's javapatinetid over the field, and skip any empty or "0" id with a snackbar.
        // Any other value opens fast charging, but only in version "2".
        if (from_type==3){
            activity.finish();
        }else if(from_type==2 || from_type==4 ){

            if (mPatientListBean != null && !TextUtils.isEmpty(mPatientListBean.javapatinetid) && !"0".equals(mPatientListBean.javapatinetid)) {

                String lastUrl = HttpRequestManager.server() + "/consult/index.html#/online/2/" + mPatientListBean.javapatinetid + "?im_type=2";
                goActivty(WebviewActivity.class, lastUrl);

            }else if(!TextUtils.isEmpty(javapatinetid) && !"0".equals(javapatinetid)){
                String lastUrl = HttpRequestManager.server() + "/consult/index.html#/online/2/" + javapatinetid + "?im_type=2";
                goActivty(WebviewActivity.class, lastUrl);
            }else {
                View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                SnackbarUtil.showShorCenter(rootView, "用户未开通C端账号，暂不支持发送消息");
            }
        }else {
            if ("2".equals(version)){
                goActivty(FastChargingActivity.class,mPatientListBean);
            }
        }

    }

    /**
     * Does nothing until a patient bean exists. On success the server's JSON becomes a
     * SessionConversationBean, the chat screen opens with it, and this screen closes.
     */
    public void clickcommunicate(View view) {
        if (mPatientListBean == null) {
            return;
        }
        APIManagerUtils.getInstance().createSession(mPatientListBean.Id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        SessionConversationBean sessionConversationBean = new Gson().fromJson((String) msg.obj, SessionConversationBean.class);
                        goActivty(CustomerServiceActivity.class, sessionConversationBean);
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    SnackbarUtil.showShorCenter(rootView, (String) msg.obj);
                }
            }
        });
    }

    /**
     * The delete confirmation from promptBoxDialog. It sends mTagBean's id and, on success,
     * removes that same object from the list. The placeholder stays last because only real tags
     * have the long-press that sets mTagBean.
     */
    @Override
    public void sure() {
        APIManagerUtils.getInstance().patientDeleteTag(mPatientListBean.Id, mTagBean.id + "", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        mTagBeanList.remove(mTagBean);
                        tagAdapter.notifyDataChanged();
                        setView();
                        if (mPatientListBean != null) {
                            // Sent only after the server confirms. The posted bean shares the
                            // edited tag list.
                            EventBus.getDefault().post(new PatientBusEvent(mPatientListBean));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    SnackbarUtil.showShorCenter(rootView, (String) msg.obj);
                }
            }
        });
    }

    /**
     * Called by the add-tag dialog with the text entered.
     */
    @Override
    public void sure(final String tag) {
        addTag(tag);
    }

    /**
     * Dismissing either dialog needs no action here.
     */
    @Override
    public void cancel() {

    }

    /**
     * Only records which tag to delete and asks for confirmation. The request is sent from sure(),
     * after the user taps it, by which time mTagBean is already set.
     */
    private void delTag(TagBean tagBean) {
        promptBoxDialog.show();
        mTagBean = tagBean;
    }

    private void addTag(final String tag) {
        APIManagerUtils.getInstance().patientAddtag(mPatientListBean.Id, tag, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // The server returns the new tag's id as a string, and parseInt turns it
                        // into the TagBean id. A non-numeric reply throws into the catch, so no
                        // tag is added to the list.
                        String data = (String) msg.obj;
                        TagBean tagBean = new TagBean();
                        tagBean.name = tag;
                        tagBean.id = Integer.parseInt(data);
                        // The placeholder is removed, the new tag appended, and a fresh
                        // placeholder added, so the add button stays last. For example, [A, +]
                        // becomes [A, B, +].
                        mTagBeanList.remove(mTagBeanList.size() - 1);
                        mTagBeanList.add(tagBean);
                        mTagBeanList.add(new TagBean());
                        for (TagBean tagBean1 : mTagBeanList) {
                            tagBean1.isSelect = false;
                        }
                        tagAdapter.notifyDataChanged();
                        setView();
                        if (mPatientListBean != null) {
                            EventBus.getDefault().post(new PatientBusEvent(mPatientListBean));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    View rootView = ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    SnackbarUtil.showShorCenter(rootView, (String) msg.obj);
                }
            }
        });
    }

    /**
     * Only opens the confirmation dialog; its sure() listener places the call.
     */
    public void clickcallphone(View view) {
        promptBoxDialog2.show();
    }
}
