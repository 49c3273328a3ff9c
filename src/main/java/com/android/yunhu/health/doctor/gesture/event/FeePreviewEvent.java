/*
 * Shows a fee summary that arrives as a comma-separated intent extra and, on submit, confirms the
 * order through APIManagerUtils. The order request only runs while the application has a surveyor
 * selected. The reply supplies the order number; the shared selection collections on application
 * are then cleared, and PaySuccessActivity opens with a PayParamsBean.
 */
package com.android.yunhu.health.doctor.gesture.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.PayParamsBean;
import com.android.yunhu.health.doctor.databinding.ActivityFeePreviewBinding;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.gesture.activity.FeePreviewActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.PaySuccessActivity;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;

public class FeePreviewEvent extends ActionBarEvent {
    private final ActivityFeePreviewBinding feePreviewBinding;

    public FeePreviewEvent(LibActivity activity) {
        super(activity);
        feePreviewBinding = ((FeePreviewActivity) activity).feePreviewBinding;
        feePreviewBinding.setLeftID(R.drawable.icon_left_arrow_black);
        feePreviewBinding.setTitle("费用预览");
        progressDialog = new LoadingProgressDialog(activity);
        // EXTRA_STRING needs at least seven comma-separated fields, and field 0 is not shown. For
        // example, "x,100,80,5,15,78,2" shows 100 before discount, 80 after discount, 5 subsidy,
        // 15 discount, 2 logistics and ￥78 actual payment. With fewer than seven fields every view
        // keeps its layout default.
        String str = activity.getIntent().getStringExtra("EXTRA_STRING");
        String str_arr[] = str.split(",");
        if (str_arr != null && str_arr.length >= 7) {
            feePreviewBinding.tvBeforeFoldingAmount.setText(str_arr[1]);
            feePreviewBinding.tvAfterDiscountAmount.setText(str_arr[2]);
            feePreviewBinding.tvPlatformSubsidy.setText(str_arr[3]);
            feePreviewBinding.tvDiscountPrice.setText(str_arr[4]);
            feePreviewBinding.tvLogisticsCosts.setText(str_arr[6]);
            feePreviewBinding.tvActualPayment.setText("￥" + str_arr[5]);
        }
    }

    public void submit(View view) {
        addOrders();
    }

    @Override
    public void clickLeftView(View v) {
        activity.finish();
    }

    private LoadingProgressDialog progressDialog;
    private String showPrice;
    private String orderSN;

    private void addOrders() {
        // Without a selected surveyor, a submit tap does nothing: no dialog, no request and no
        // message.
        if (application.surveyorBean != null) {
            progressDialog.show();
            // Reset to 0 before each order confirmation request.
            application.preview = 0;
            APIManagerUtils.getInstance().orderConfirm(new BaseHandler.MyHandler(activity) {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    progressDialog.dismiss();
                    try {
                        if (msg.what == 0) {
                            String order = (String) msg.obj;
                            // The reply is also comma-separated. With six or more fields, field 0
                            // becomes orderSN and field 1 becomes showPrice; otherwise both keep
                            // their previous values.
                            String str_arr[] = order.split(",");
                            if (str_arr != null && str_arr.length >= 6) {
                                orderSN = str_arr[0];
                                showPrice = str_arr[1];
                            }
                            // Clears the four shared selection collections before the payment page
                            // opens, so a later order starts empty.
                            application.pipeBeanList.clear();
                            application.selectImageView.clear();
                            application.selectProject.clear();
                            application.selectProjectList.clear();
                            /*这里新开一个页面*/
                            PayParamsBean payParamsBean = new PayParamsBean();
                            payParamsBean.setOrder_number(orderSN);
                            payParamsBean.setName(application.surveyorBean.name);
                            payParamsBean.setMobile(application.surveyorBean.mobile);
                            // The order number comes from this reply and the name and mobile from
                            // the selected surveyor; type is fixed at 1.
                            payParamsBean.setType(1);
                            goActivty(PaySuccessActivity.class, payParamsBean);
                        } else {
                            // The error text is shown on the first child of the content frame,
                            // which is the activity's root layout view.
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
