/*
 * Builds both dialogs with one helper that inflates the gift layout on a transparent, untitled
 * window. The closed bag closes itself before calling onOpen. The open bag fills its list from the
 * bean's gift list and closes on its button.
 */
package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.GiftListAdapter;
import com.android.yunhu.health.doctor.bean.ReceivePackageBean;

/**
 * The gift bag dialogs: first the closed bag, whose button opens it (onOpen); then the coupons
 * it held.
 */
public class DialogUtils {

    public static Dialog showGiftBagDialog(Activity activity, ReceivePackageBean bean, View.OnClickListener onOpen) {
        Dialog dialog = giftDialog(activity);
        TextView title = dialog.findViewById(R.id.gift_title);
        // An empty bean title keeps whatever title the layout already holds.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            title.setText(bean.getTitle());
        }
        dialog.findViewById(R.id.gift_button).setOnClickListener(v -> {
            // Dismissing first lets onOpen show the opened dialog without the closed one behind
            // it.
            dialog.dismiss();
            onOpen.onClick(v);
        });
        dialog.show();
        return dialog;
    }

    public static Dialog showGiftBagOpenDialog(Activity activity, ReceivePackageBean bean) {
        Dialog dialog = giftDialog(activity);
        ((TextView) dialog.findViewById(R.id.gift_title)).setText("礼包已放入您的优惠券");
        RecyclerView list = dialog.findViewById(R.id.gift_list);
        // Only this dialog makes the list visible and fills it.
        list.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new GiftListAdapter(bean.getGift_list()));
        TextView button = dialog.findViewById(R.id.gift_button);
        button.setText("我知道了");
        button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    private static Dialog giftDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_dialog_gift);
        // The transparent background lets only the layout's own shapes show, without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
