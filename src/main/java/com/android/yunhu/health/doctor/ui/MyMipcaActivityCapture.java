/*
 * Barcode and QR scanning screen built on MipcaActivityCapture; what it does with a decode depends
 * on the "fromType" extra. Setup waits for camera permission: if granted, init creates the
 * new-drug prompt, clears the shared RESULT_THE_BARCODE and sets the title; if denied, the screen
 * closes. For "QuickBuy", the code is searched as a drug and the first match goes to
 * FillinQuantityDrugsActivity, whose result is passed back. For "Verification", a JSON code of
 * type "verification_code" returns its value. Any other type stores the scanned text in the
 * application and closes.
 */
package com.android.yunhu.health.doctor.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.DrugBean;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.google.zxing.Result;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.LogUtil;
import com.yunhu.health.yhlibrary.widget.zing.MipcaActivityCapture;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMipcaActivityCapture extends MipcaActivityCapture implements PromptBoxDialog.PromptBoxDialogListener{
    /**
     * This value only changes the title; handleDecode treats it like the default case.
     */
    public static final String FROM_TYPE_PATIENT = "Patient";//扫描患者二维码

    /**
     * Application object whose RESULT_THE_BARCODE field carries the scanned text out of this
     * screen in the default mode.
     */
    private YunhuYJ application;

    private PromptBoxDialog promptBoxDialog;

    public String fromType;

    @Override
    protected void initView() {
        super.initView();
        application = (YunhuYJ) getApplication();
        XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        init();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        finish();
                    }
                });


    }

    private void init() {
        promptBoxDialog = new PromptBoxDialog(this, getString(R.string.new_drug_information));
        promptBoxDialog.setListener(this);

        // Cleared on each start so a previous scan is not taken for this one.
        application.RESULT_THE_BARCODE = null;
        fromType = getIntent().getStringExtra("fromType");
        if("QuickBuy".equals(fromType)){//快速入库
            tv_titile.setText(getString(R.string.sweep_code_into_treasury));
            // The album label is shown only in the default mode; the other modes blank it.
            right_txt.setText("");
        }else if("Verification".equals(fromType)){//核销码
            tv_titile.setText("扫描核销码");
            right_txt.setText("");
        }else if(FROM_TYPE_PATIENT.equals(fromType)){
            tv_titile.setText("扫描就诊码");
            right_txt.setText("");
        }else{
            tv_titile.setText(getString(R.string.scan_code));
            right_txt.setText(getString(R.string.album));
        }
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode) {
        LogUtil.d("application.RESULT_THE_BARCODE"+rawResult);
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        if("QuickBuy".equals(fromType)){//快速入库
            APIManagerUtils.getInstance().SearchDrug(rawResult.toString(), new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    List<DrugBean> drugBeanList = new ArrayList<>();
                    super.handleMessage(msg);
                    if (msg.what == 0){
                        drugBeanList = (List<DrugBean>) msg.obj;
                        // An empty result opens the prompt for adding a new drug; otherwise only
                        // the first match is used.
                        if ( drugBeanList.size() == 0){
                            promptBoxDialog.show();
                        }else{
                            DrugBean drugBean = drugBeanList.get(0);
                            Intent intent=new Intent(MyMipcaActivityCapture.this, FillinQuantityDrugsActivity.class);
                            intent.putExtra("DrugBean", drugBean);
                            // Request code 102 is matched in onActivityResult.
                            startActivityForResult(intent, 102);
                        }


                    }else{
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String)msg.obj);
                    }

                }
            });
        }else if("Verification".equals(fromType)){//核销码
            try{
                // Expects a JSON object such as {"type":"verification_code","value":"ABC"}, which
                // returns "ABC" under write_off_code with result -1 (RESULT_OK).
                JSONObject jsonObject = new JSONObject(rawResult.toString());
                String type = jsonObject.optString("type");
                String value = jsonObject.optString("value");
                if("verification_code".equals(type)){
                    Intent intent = new Intent();
                    intent.putExtra("write_off_code", value);
                    setResult(-1, intent);
                    finish();
                }else{
                    // Other JSON, text that is not JSON, or any other exception only shows the raw
                    // text, and the screen stays open.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "扫描结果：" + rawResult.toString());
                }
            }catch (JSONException e){
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "扫描结果：" + rawResult.toString());
            }catch (Exception e){
                SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "扫描结果：" + rawResult.toString());
            }
        }else{
            // A null result stores an empty string and keeps the screen open.
            if (rawResult != null) {
                application.RESULT_THE_BARCODE = rawResult.getText();
                finish();
            } else {
                application.RESULT_THE_BARCODE = "";
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful quantity screen that returns data forwards its DrugBean as this
        // screen's result and closes it; otherwise this screen stays open.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK){
            if(intent != null){
                DrugBean drugBean = (DrugBean)intent.getSerializableExtra("DrugBean");
                Intent it = new Intent();
                it.putExtra("DrugBean", drugBean);
                setResult(Activity.RESULT_OK, it);
                finish();
            }
        }
    }

    @Override
    public void sure() {
        // Confirming the prompt opens the web page at Constant.ADD_DRUGS for adding drugs, and
        // this screen stays beneath it.
        Intent intent = new Intent(MyMipcaActivityCapture.this, WebviewActivity.class);
        intent.putExtra("EXTRA_STRING", Constant.ADD_DRUGS);
        startActivity(intent);
    }

    @Override
    public void cancel() {

    }
}
