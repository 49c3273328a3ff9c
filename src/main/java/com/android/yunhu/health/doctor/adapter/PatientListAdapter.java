/*
 * Renders the patient list through RowAdapter: a title combining name, sex and age, the phone
 * number beneath, and the patient's tag names joined on the right.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.TagBean;

import java.util.List;

/**
 * The patient list: name, sex, age, phone and tags.
 */
public class PatientListAdapter extends RowAdapter<PatientListBean> {

    public PatientListAdapter(Context context, List<PatientListBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(View view, PatientListBean item) {
        // A Sex of "2" shows 男, "3" shows 女, and anything else, including null, shows nothing; a
        // null Age shows nothing. For example, Sex "2" and Age "30" give the name, then "  男  30".
        text(view, R.id.item_title, item.Name + "  " + ("2".equals(item.Sex) ? "男" : "3".equals(item.Sex) ? "女" : "") + "  " + (item.Age == null ? "" : item.Age));
        text(view, R.id.item_subtitle, item.PhoneNum);
        StringBuilder tags = new StringBuilder();
        if (item.mTagBeanList != null) {
            for (TagBean tag : item.mTagBeanList) {
                if (!TextUtils.isEmpty(tag.name)) {
                    // Tags with empty or null names are skipped, and the rest are separated by
                    // single spaces, so names ["a", "", "b"] become "a b". A null tag list leaves
                    // the right column empty.
                    tags.append(tags.length() == 0 ? "" : " ").append(tag.name);
                }
            }
        }
        text(view, R.id.item_right, tags);
    }
}
