/*
 * Lists the brands in the shared YunhuYJ instance, showing each one's logo, name and description,
 * and marks the one flagged isSelect. A tap stores the tapped brand's id as a string preference,
 * keyed by the parent account from the saved login JSON, and then closes the screen. The marker
 * comes from the beans, not from the stored preference.
 */
package com.android.yunhu.health.doctor.ui;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.RowAdapter;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.BrandBean;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Choosing the laboratory brand among the price area's brands (YunhuYJ.brandBeanList): the one
 * tapped is stored as the account's brand (preference named by the parent account), which the
 * project screens read when they resume.
 */
public class SelectBrandActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_brand);
        binding.setVariable(BR.title, "选择品牌");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        // The key stays empty if the saved login is missing, is not JSON, or lacks parent_account,
        // and a tap then stores the id under that empty key.
        String parentAccount = "";
        try {
            parentAccount = new JSONObject((String) SharePreferenceUtil.get(this, "LOGIN_INFO", "")).optString("parent_account");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Copied into an effectively final local because the click lambda cannot capture
        // parentAccount, which is reassigned inside the try.
        String account = parentAccount;
        List<BrandBean> brands = YunhuYJ.getInstance().brandBeanList;
        ListView list = findViewById(R.id.select_brand_list);
        list.setAdapter(new RowAdapter<BrandBean>(this, brands, false) {
            @Override
            protected void bind(View view, BrandBean item) {
                image(view, item.logo);
                text(view, R.id.item_title, item.brand_name);
                text(view, R.id.item_subtitle, item.description);
                // Only the flagged brand gets the right-hand label, and every other brand gets
                // empty text.
                text(view, R.id.item_right, item.isSelect ? "当前品牌" : "");
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes the same list the adapter was given, so the stored value is that
            // brand's id. For an id of 12, the preference holds "12".
            SharePreferenceUtil.put(this, account, String.valueOf(brands.get(position).id));
            finish();
        });
    }
}
