package com.android.yunhu.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.utils.GlideUtil;

/**
 * A newborn-zone entry that is not a web page: its picture (e.g. a QR code to scan) shown large;
 * a tap closes it.
 */
public class NewbornZoneDialog extends Dialog {

    public NewbornZoneDialog(Context context, IndexBean.NewbornZoneBean.DataBean dataBean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        GlideUtil.loadImage(context, dataBean.getRedirect_url(), image, R.drawable.icon_no_image);
        image.setOnClickListener(v -> dismiss());
    }
}
