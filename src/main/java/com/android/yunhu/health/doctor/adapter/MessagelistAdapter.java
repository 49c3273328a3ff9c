/*
 * Shows message beans in a list view, one row per bean with its msg text, and hides the divider
 * under the last row. Rows are recycled through a ViewHolder kept in each view's tag, and a null
 * list shows no rows.
 */
package com.android.yunhu.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.MsgBean;

import java.util.List;

public class MessagelistAdapter extends android.widget.BaseAdapter {
    /**
     * Assigned, not copied, so changes made by the caller appear only after it notifies this
     * adapter.
     */
    private List<MsgBean> list;
    private LayoutInflater mInflater;
    private Activity context;

    public MessagelistAdapter(Activity context, List<MsgBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public MsgBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the root layout parameters from the XML are not applied.
            convertView = mInflater.inflate(R.layout.item_messageslist_layout, null);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            holder.iv_msg = (ImageView) convertView.findViewById(R.id.iv_msg);
            // The title id comes from the core module's resources rather than this app's.
            holder.tv_title = (TextView) convertView.findViewById(com.android.yunhu.health.module.core.R.id.tv_title);
            holder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.v_line = convertView.findViewById(R.id.v_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_des.setText(getItem(position).msg);
        // Only the last position hides its divider; for example, with 3 messages only position 2
        // does. Both branches set visibility because recycled rows keep the previous state.
        if (position == list.size() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    /**
     * Only tv_des and v_line are written in getView; the other views are looked up once when the
     * row is created.
     */
    class ViewHolder {
        RelativeLayout rl_bg;
        ImageView iv_msg;
        TextView tv_title;
        TextView tv_des;
        View v_line;
    }

}
