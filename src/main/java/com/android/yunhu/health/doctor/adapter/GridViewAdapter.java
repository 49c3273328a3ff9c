package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.NewWorkBechBean;
import com.android.yunhu.health.doctor.bean.WorkBenchNumberChangeBean;
import com.android.yunhu.health.doctor.im.DemoHelper;
import com.android.yunhu.health.doctor.utils.GlideUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Workbench grid. isEdit picks the layout only when holders are created, so after setEdit, holders
 * made earlier keep the layout they were inflated with.
 */
public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {
    private Context mContext;
    String unreadCount;
    String imUnreadCount;
    private List<NewWorkBechBean.ItemListBean> twoLevelBeanList;
    private boolean isEdit;
    private OnitemClick onitemClick;
    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public GridViewAdapter(Context context, List<NewWorkBechBean.ItemListBean> twoLevelBeanList, boolean isEdit) {
        this.mContext = context;
        this.twoLevelBeanList = twoLevelBeanList;
        this.isEdit = isEdit;
    }

    @Override
    public GridViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (!isEdit) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_layout, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_layout2, parent, false);
        }
        return new GridViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GridViewAdapter.ViewHolder holder, final int position) {
        NewWorkBechBean.ItemListBean itemListBean = twoLevelBeanList.get(position);
        holder.name.setText(itemListBean.getTitle());
        // Normal mode shows new-dots and unread badges. Edit mode shows the show/hide toggle
        // instead.
        if (!isEdit) {
            // Both branches set visibility because holders are recycled across items.
            if (itemListBean.isHasNew()) {
                holder.right_point.setVisibility(View.VISIBLE);
            } else {
                holder.right_point.setVisibility(View.GONE);
            }
            if ("PatientMessage".equals(itemListBean.getNid()) && !TextUtils.isEmpty(unreadCount) && !"0".equals(unreadCount)) {
                // tvUnreadCount is null when the inflated layout lacks that id, hence the checks.
                if (holder.tvUnreadCount != null) {
                    holder.tvUnreadCount.setText(unreadCount);
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                }
            } else if ("SpeedConsulting".equals(itemListBean.getNid()) && !TextUtils.isEmpty(imUnreadCount) && !"0".equals(imUnreadCount)) {
                if (holder.tvUnreadCount != null) {
                    holder.tvUnreadCount.setText(imUnreadCount);
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.tvUnreadCount != null) {
                    holder.tvUnreadCount.setVisibility(View.INVISIBLE);
                }
            }
            // This branch uses tvUnreadCount without a null check, so the layout bound here must
            // contain it.
            if ("sSampleOrdersUnReadCount".equals(itemListBean.getNid())) {
                String unreadMessages = itemListBean.getUnread_messages();
                if (TextUtils.isEmpty(unreadMessages) || TextUtils.equals("0", unreadMessages)) {
                    holder.tvUnreadCount.setVisibility(View.INVISIBLE);
                } else {
                    // Stored in the app-wide singleton so it can be read outside this adapter.
                    YunhuYJ.getInstance().sSampleOrdersUnReadCount=unreadMessages;
                    holder.tvUnreadCount.setText(unreadMessages);
                    holder.tvUnreadCount.setVisibility(View.VISIBLE);
                    int unreadMessageCount = DemoHelper.getInstance().getChatManager().getUnreadMessageCount();

                    // Throws NumberFormatException unless unread_messages is a plain integer. The
                    // posted total adds chat unread, e.g. 3 chat plus 5 orders posts "8". It is
                    // posted again on every bind of this item.
                    int i = Integer.parseInt(unreadMessages);
                    EventBus.getDefault().post(new WorkBenchNumberChangeBean((unreadMessageCount+i)+""));
                }
            }
        } else {
            holder.right_point.setVisibility(View.GONE);
            holder.iv_show_status.setVisibility(View.VISIBLE);
            // Status "0" marks a hidden item, shown with a grey title and the hide icon. Any other
            // value counts as shown.
            if ("0".equals(itemListBean.getStatus())) {
                holder.name.setTextColor(Color.parseColor("#CFCFCF"));
                holder.iv_show_status.setImageResource(R.drawable.iv_hide);
            } else {
                holder.iv_show_status.setImageResource(R.drawable.iv_show);
                holder.name.setTextColor(Color.parseColor("#000000"));
            }
        }

        // The listener is attached only if it was set before binding. notifyItemMoved does not
        // rebind, so the position is read at the click.
        if (onitemClick != null) {
            holder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onitemClick.onItemClick(holder.getAdapterPosition(), v);
                }
            });
        }
        // Alpha is set on both paths because recycled icons keep their last value. Hidden items
        // are dimmed to half.
        if ("0".equals(itemListBean.getStatus())) {
            GlideUtil.loadOriginalImage(mContext, itemListBean.getImage(), holder.icon, R.drawable.icon_no_image2);
            holder.icon.setAlpha(0.5f);
        } else {
            holder.icon.setAlpha(1.0f);
            GlideUtil.loadOriginalImage(mContext, itemListBean.getImage(), holder.icon, R.drawable.icon_no_image2);
        }

    }

    @Override
    public int getItemCount() {
        return twoLevelBeanList.size();
    }

    /**
     * statusState 0 is a drag. A hidden source item does not move, and the target is clamped to
     * the last shown item.
     */
    public void itemMove(int fromPosition, int toPosition, int statusState) {
        //判断fromPosition的状态是否为显示状态
        if (statusState == 0 && "0".equals(twoLevelBeanList.get(fromPosition).getStatus())) {
            return;
        }

        int position = 0;
        // For statuses [1,1,0,0], dragging index 0 to 3 clamps the target to 1. With no shown
        // items, position stays 0.
        if (statusState == 0) {
            //拖拽 计算可用区域 的最后一位置
            for (int i = 0; i < twoLevelBeanList.size(); i++) {
                if (!"0".equals(twoLevelBeanList.get(i).getStatus())) {
                    position = i;
                }
            }
            //如果移到指定位置大于最后可用区域的位置 取最后可用区域的位置
            if (toPosition > position) {
                toPosition = position;
            }
        }

        if (statusState == 1) {
            //点击  计算不可用区域的 第一个位置  和最后一个位置
            //  第一个位置toPosition
            toPosition = 0;
            for (int i = 0; i < twoLevelBeanList.size(); i++) {
                if ("0".equals(twoLevelBeanList.get(i).getStatus())) {
                    toPosition = i;
                    break;
                }
            }
            //   最后一个位置position
            for (int i = toPosition; i < twoLevelBeanList.size(); i++) {
                if (!"0".equals(twoLevelBeanList.get(i).getStatus())) {
                    position = 1;
                    break;
                } else {
                    position = 0;
                }
            }

            //如果不可用区域最后一个位置为0 则只放到倒数第二个位置
            if (position == 0) {
                toPosition--;
            }

        }

        // Adjacent swaps shift the items in between by one and keep their order: moving 1 to 3 in
        // [A,B,C,D] gives [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(twoLevelBeanList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(twoLevelBeanList, i, i - 1);
            }
        }
        // The list is already reordered at this point. This call only tells RecyclerView to
        // animate the move.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Nothing is notified here, so the caller must refresh the view after replacing the list.
     */
    public void setTwoLevelBeanList(List<NewWorkBechBean.ItemListBean> twoLevelBeanList) {
        this.twoLevelBeanList = twoLevelBeanList;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setUnreadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setImUnreadCount(String imUnreadCount) {
        this.imUnreadCount = imUnreadCount;
    }

    /**
     * findViewById returns null for ids missing from the chosen layout, so which fields are set
     * depends on isEdit at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        ImageView right_point;
        RelativeLayout rl_root;
        ImageView iv_show_status;
        TextView tvUnreadCount;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_gridview_layout_icon);
            name = itemView.findViewById(R.id.item_gridview_layout_name);
            right_point = itemView.findViewById(R.id.right_point);
            rl_root = itemView.findViewById(R.id.rl_root);
            iv_show_status = itemView.findViewById(R.id.iv_show_status);
            tvUnreadCount = itemView.findViewById(R.id.tvUnreadCount);

        }
    }
    public interface OnitemClick {
        void onItemClick(int position, View v);
    }
}
