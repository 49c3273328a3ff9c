package com.android.yunhu.health.doctor.ui;

import android.os.Message;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.HiddenProjectBean;
import com.android.yunhu.health.doctor.databinding.ActivitySelectProjectBinding;
import com.android.yunhu.health.doctor.db.ProjectsSQLiteImpl;
import com.android.yunhu.health.doctor.event.SelectProjectEvent;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.module.core.utils.GsonUtil;
import com.google.gson.reflect.TypeToken;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Picking the inspection projects of an order (extra fromType "inspectionSheet" when a home-page
 * project was picked already). The clinic's e-contract is checked first: the projects load once it
 * is valid, or when the doctor looks at them despite a problem; without one no order is taken.
 */
public class SelectProjectActivity extends BaseActivity {
    public ActivitySelectProjectBinding selectProjectBinding;
    /** Per brand, the item codes not to list (getHiddenProjectList). */
    public Map<String, Set<String>> hiddenProjectMap = new HashMap<>();
    private SelectProjectEvent selectProjectEvent;
    private boolean contractChecked;

    @Override
    protected void initView() {
        selectProjectBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_project);
        selectProjectEvent = new SelectProjectEvent(this);
        selectProjectBinding.setSelectProjectEvent(selectProjectEvent);
        APIManagerUtils.getInstance().getHiddenProjectList(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    List<HiddenProjectBean> list = GsonUtil.getGson().fromJson((String) msg.obj,
                            new TypeToken<List<HiddenProjectBean>>() {
                            }.getType());
                    hiddenProjectMap.clear();
                    for (HiddenProjectBean bean : list) {
                        if (bean.getItem_codes() != null) {
                            hiddenProjectMap.put(bean.getBrand(), new HashSet<>(bean.getItem_codes()));
                        }
                    }
                }
                // The projects are listed only after the contract check, so they are filtered by this list.
                checkEContract();
            }
        });
    }

    private void checkEContract() {
        APIManagerUtils.getInstance().checkEContract(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what != 0) {
                    SnackbarUtil.showShorCenter(selectProjectBinding.getRoot(), (String) msg.obj);
                    return;
                }
                try {
                    JSONObject contract = new JSONObject((String) msg.obj);
                    switch (contract.optInt("status")) {
                        case 1:
                            checkSqliteUpdate();
                            break;
                        case 2:
                            selectProjectEvent.showCanOrderDialog();
                            break;
                        default:
                            selectProjectEvent.showEContractInvalid(contract.optString("salesman_mobile"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (contractChecked) {
            selectProjectEvent.onResume();
        }
    }

    /**
     * Makes sure the project database on the device is the one shipped with this version, then
     * loads the projects.
     */
    public void checkSqliteUpdate() {
        contractChecked = true;
        SharePreferenceUtil.put(this, Constant.DATABASE_PATH, (long) ProjectsSQLiteImpl.VERSION);
        selectProjectEvent.onResume();
    }

    @Override
    protected void onDestroy() {
        selectProjectEvent.finish();
        super.onDestroy();
    }
}
