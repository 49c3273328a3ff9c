/*
 * Lets the user enter a charge amount and pick one payment mode, then sends a quick-charge request
 * for the patient held in application.surveyorBean. The chosen mode lives in payType as an integer
 * code. Each pay* click handler writes its code, and refreshView mirrors that code into the
 * selected state of the five option views. clickNext checks the amount, then charges at once for
 * code 99, or first asks for confirmation through promptBoxDialog, whose sure callback runs the
 * same quickCharge request. Hospital and doctor ids come from the stored login JSON, read once in
 * the constructor.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.ZingBean;
import com.android.yunhu.health.doctor.databinding.ActivitySetTheAmountBinding;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.PatientPayActivity;
import com.android.yunhu.health.doctor.ui.SetTheAmountActivity;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTheAmountEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {

    private ActivitySetTheAmountBinding setTheAmountBinding;

    /**
     * Starts at 12, the code payAli selects, so that option shows as selected when the screen
     * opens, because the constructor calls refreshView.
     */
    private int payType = 12;

    /**
     * Set by clickNext before any charge request and read again in the response handler, so it
     * must be assigned before quickCharge runs.
     */
    private String money;

    private String org;

    private String doctorId;

    private String doctorUid;

    private PromptBoxDialog promptBoxDialog;

    public SetTheAmountEvent(LibActivity activity) {
        super(activity);
        setTheAmountBinding = ((SetTheAmountActivity) activity).setTheAmountBinding;
        setTheAmountBinding.setLeftID(R.drawable.icon_left_arrow_black);
        setTheAmountBinding.setTitle(activity.getString(R.string.set_the_amount));
        String info = (String) SharePreferenceUtil.
                get(activity, "LOGIN_INFO", "");
        // If LOGIN_INFO is missing, the empty default string fails JSON parsing and the exception
        // is only logged, so org, doctorId and doctorUid stay null when they are later sent with
        // the charge.
        try {
            JSONObject jsonObject = new JSONObject(info);
            org = jsonObject.optString("hospital_id");
            doctorId = jsonObject.optString("doctor_id");
            doctorUid = jsonObject.optString("doctor_uid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshView();
        // Created once and reused; this event registers itself, so the dialog's buttons call back
        // into sure() and cancel() below.
        promptBoxDialog = new PromptBoxDialog(activity, "确保已收取过费用？");
        promptBoxDialog.setListener(this);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    public void payPatient(View view) {
        // The guard skips the redraw when the mode that is already selected is tapped again; each
        // pay handler below repeats this pattern.
        if (payType != 99) {
            payType = 99;
            refreshView();
        }
    }

    public void payAli(View view) {
        if (payType != 12) {
            payType = 12;
            refreshView();
        }
    }

    public void payWechat(View view) {
        if (payType != 13) {
            payType = 13;
            refreshView();
        }
    }

    public void payYinLian(View view) {
        if (payType != 30) {
            payType = 30;
            refreshView();
        }
    }

    public void cashPayments(View view) {
        if (payType != 0) {
            payType = 0;
            refreshView();
        }
    }

    private void refreshView() {
        // Each option's selected flag depends only on payType, so choosing one mode clears the
        // other four; a code that matches none of the five leaves all of them unselected.
        setTheAmountBinding.setTheAmountPatient.setSelected(payType == 99);
        setTheAmountBinding.setTheAmountAli.setSelected(payType == 12);
        setTheAmountBinding.setTheAmountWechat.setSelected(payType == 13);
        setTheAmountBinding.setTheAmountYinlian.setSelected(payType == 30);
        setTheAmountBinding.setTheAmountCashPayments.setSelected(payType == 0);
    }

    public void clickNext(View view) {
        // The trimmed text is kept exactly as typed, not reformatted, and this same string is sent
        // with the charge and handed to the next screen.
        money = setTheAmountBinding.setTheAmountEt.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_input_payment_amount));
            return;
        } else if (parseAmount(money) == 0) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.pay_warn));
            return;
        }

        // Code 99 charges without confirmation; every other mode shows the prompt and waits for
        // sure().
        if (payType == 99) {
            quickCharge();
        } else {
            promptBoxDialog.show();
        }
    }

    /**
     * Returns 0 on NumberFormatException instead of throwing, so the caller treats unparseable and
     * zero amounts alike.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void quickCharge() {
        // All patient fields are read from application.surveyorBean, so a patient must already be
        // set there; a sex value equal to the compared literal is sent as 2, and any other value,
        // null included, as 3.
        APIManagerUtils.
                getInstance().
                QuickCharge(
                        application.surveyorBean.id,
                        application.surveyorBean.name,
                        "男".equals(application.surveyorBean.sex) ? 2 : 3,
                        0,
                        application.surveyorBean.mobile,
                        application.surveyorBean.tag,
                        application.surveyorBean.note,
                        String.valueOf(payType),
                        money,
                        org,
                        doctorId,
                        doctorUid,
                        application.surveyorBean.BirthDay, new BaseHandler.MyHandler(activity) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // A what of 0 is the success case; otherwise obj carries a message
                                // string that is shown as is.
                                if (msg.what == 0) {
                                    // For code 99 the response object is a ZingBean, whose order
                                    // number is passed to PatientPayActivity along with the amount
                                    // and the mode; other modes only report success here.
                                    if (payType == 99) {
                                        ZingBean zingBean = (ZingBean) msg.obj;
                                        Intent intent = new Intent(SetTheAmountEvent.this.activity, PatientPayActivity.class);
                                        intent.putExtra("EXTRA_STRING", zingBean.orderno);
                                        intent.putExtra("EXTRA_STRING2", money);
                                        intent.putExtra("EXTRA_INTEGER", payType);
                                        intent.putExtra("fromType", "notselectproject");
                                        intent.putExtra("orderType", "2");
                                        intent.putExtra("zingBean", zingBean);
                                        SetTheAmountEvent.this.activity.startActivity(intent);
                                    } else {
                                        SnackbarUtil.showShorCenter(((ViewGroup) SetTheAmountEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), "收费成功！");
                                    }
                                    // Runs after both success branches, so this screen closes one
                                    // second later whether or not PatientPayActivity was started.
                                    SetTheAmountEvent.this.finish();
                                } else {
                                    SnackbarUtil.showShorCenter(((ViewGroup) SetTheAmountEvent.this.activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            }
                        });
    }

    private void finish() {
        // A Handler built without a Looper binds to the calling thread's looper and closes the
        // activity after 1000 ms, so the snackbar shown just before stays visible until then.
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                activity.finish();
                return false;
            }
        }).sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * 线下收费时提示框
     */
    @Override
    public void sure() {
        // Confirms a non-99 charge, using the money string stored by clickNext and payType as it
        // stands when the user confirms.
        quickCharge();
    }

    /**
     * Declining the prompt changes no state, so a later clickNext checks the amount and asks
     * again.
     */
    @Override
    public void cancel() {

    }
}
