/*
 * Shows a ListView of coupons from a CouponsEvent, picking a layout by each coupon's numeric type
 * and marking with an icon the coupon whose code equals the event's code. Gift-project coupons
 * (type 1 or 10) use the project layout, and every other type uses the voucher layout. Each layout
 * path inflates its row once, binds it through data binding and stores the handles in a ViewHolder
 * tag for reuse. When isUsed is set, rows get the used-coupon background and a half-transparent
 * right panel.
 */
package com.android.yunhu.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.CouponsBean;
import com.android.yunhu.health.doctor.databinding.ItemCouponsDiscountLayoutBinding;
import com.android.yunhu.health.doctor.databinding.ItemCouponsLayoutBinding;
import com.android.yunhu.health.doctor.databinding.ItemCouponsProjectLayoutBinding;
import com.android.yunhu.health.doctor.event.CouponsEvent;

import java.util.List;

public class CouponsAdapter extends BaseAdapter {
    /**
     * These constants are also the view type ids handed back to ListView, so they must stay within
     * 0 to getViewTypeCount() - 1.
     */
    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;
    private final int TYPE_3 = 2;

    private LayoutInflater mInflater;
    private List<CouponsBean> couponsBeanList;
    private CouponsEvent couponsEvent;
    private boolean isUsed;
    /**
     * The inflater is taken from the event's activity, so couponsEvent must carry its activity
     * when the adapter is built.
     */
    public CouponsAdapter(CouponsEvent couponsEvent, List<CouponsBean> couponsBeanList,boolean isUsed) {
        super();
        this.couponsEvent = couponsEvent;
        this.mInflater = LayoutInflater.from(couponsEvent.activity);
        this.couponsBeanList = couponsBeanList;
        this.isUsed = isUsed;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so ListView asks for no rows at all.
        return couponsBeanList != null ? couponsBeanList.size() : 0;
    }

    @Override
    public CouponsBean getItem(int position) {
        // Expects a non-null list; getCount keeps requested positions within its bounds.
        return couponsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps a separate recycle pool per type, so a convertView passed in always comes
        // from the layout of the requested type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, type 10 maps to TYPE_2 (the project layout), while type 3 maps to TYPE_3
        // (the voucher layout).
        int typeId = getItem(position).type;
        if (typeId == 1 || typeId == 10) {
            return TYPE_2;
        }
        return TYPE_3;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Dispatching on the same value that getItemViewType returns keeps the recycled view's
        // holder matched to the binding that path reads.
        int type = getItemViewType(position);
        if (type == TYPE_2) {
            view = getViewType2(convertView, position);
        } else if (type == TYPE_1) {
            view = getViewType1(convertView, position);
        } else {
            view = getViewType3(convertView, position);
        }
        return view;
    }

    /*折扣*/
    private View getViewType1(View convertView, int position) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder =new ViewHolder();
            view = mInflater.inflate(R.layout.item_coupons_discount_layout, null);
            holder.itemCouponsDiscountLayoutBinding = DataBindingUtil.bind(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.itemCouponsDiscountLayoutBinding.setCouponsBean(getItem(position));

        if (getItem(position).code.equals(couponsEvent.code)) {
            holder.itemCouponsDiscountLayoutBinding.itemCouponsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCouponsDiscountLayoutBinding.itemCouponsIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /*赠送项目*/
    private View getViewType2(View convertView, int position) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder =new ViewHolder();
            view = mInflater.inflate(R.layout.item_coupons_project_layout, null);
            holder.itemCouponsProjectLayoutBinding = DataBindingUtil.bind(view);
            // Plain view handles are kept beside the binding for the fields that are set by hand
            // below.
            holder.date = view.findViewById(R.id.date);
            holder.rl_bg = view.findViewById(R.id.rl_bg);
            holder.v_top = view.findViewById(R.id.v_top);
            holder.rl_right=view.findViewById(R.id.rl_right);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The date line is the "valid until:" label followed by the coupon's endDate.
        holder.date.setText("有效截止日期:" + getItem(position).endDate);
        holder.itemCouponsProjectLayoutBinding.setCouponsBean(getItem(position));

        // The top spacer is hidden on every bind.
        holder.v_top.setVisibility(View.GONE);

        // Used coupons get the used background and a half-opaque right panel; unused ones get the
        // full-reduction background.
        if (isUsed) {
            holder.rl_right.setAlpha(0.5f);
            holder.rl_bg.setBackgroundResource(R.drawable.iv_isused_coupons);
        } else {
            holder.rl_bg.setBackgroundResource(R.drawable.iv_money_off_bg);
        }
        // INVISIBLE rather than GONE keeps the icon's layout space whether or not the coupon is
        // the chosen one.
        if (getItem(position).code.equals(couponsEvent.code)) {
            holder.itemCouponsProjectLayoutBinding.itemCouponsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCouponsProjectLayoutBinding.itemCouponsIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /*代金券*/
    private View getViewType3(View convertView, int position) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder =new ViewHolder();
            view = mInflater.inflate(R.layout.item_coupons_layout, null);
            holder.itemCouponsLayoutBinding = DataBindingUtil.bind(view);
            holder.date = view.findViewById(R.id.date);
            holder.rl_bg = view.findViewById(R.id.rl_bg);
            holder.v_top = view.findViewById(R.id.v_top);
            // This title id comes from the core module's resource class, not this app's.
            holder.tv_title = view.findViewById(com.android.yunhu.health.module.core.R.id.tv_title);
            holder.tv_des = view.findViewById(R.id.tv_des);
            holder.rl_right=view.findViewById(R.id.rl_right);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The same spacer and used/unused handling as the project layout applies, but unused
        // vouchers get the voucher background.
        holder.v_top.setVisibility(View.GONE);
        if (isUsed) {
            holder.rl_right.setAlpha(0.5f);
            holder.rl_bg.setBackgroundResource(R.drawable.iv_isused_coupons);
        } else {
            holder.rl_bg.setBackgroundResource(R.drawable.iv_voucher_bg);
        }
        holder.date.setText("有效截止日期:" + getItem(position).endDate);
        holder.itemCouponsLayoutBinding.setCouponsBean(getItem(position));

        // The comparison runs on every bind, so once the event's code changes, a data-set refresh
        // moves the icon to the new match.
        if (getItem(position).code.equals(couponsEvent.code)) {
            holder.itemCouponsLayoutBinding.itemCouponsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCouponsLayoutBinding.itemCouponsIcon.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * One holder type serves every layout; only the binding for the row's own layout is filled,
     * and the other two stay null.
     */
    private class ViewHolder {
        ItemCouponsDiscountLayoutBinding itemCouponsDiscountLayoutBinding;
        ItemCouponsLayoutBinding itemCouponsLayoutBinding;
        ItemCouponsProjectLayoutBinding itemCouponsProjectLayoutBinding;
        TextView date;
        RelativeLayout rl_bg;
        RelativeLayout rl_right;
        TextView tv_title;
        TextView tv_des;
        View v_top;
    }

}
