/*
 * Shows the ECG devices saved as JSON under the "ECGEquipmentHistory" preference key, lets the
 * user unbind any of them, and returns the remaining MAC addresses to the caller. Each onResume
 * reloads the saved list, rebuilds mBindMacList from it in the same order, then runs initView,
 * which finds the views and calls initListener to attach the adapter and click handlers. The
 * adapter edits the activity's list and mBindMacList together by position, so both must stay the
 * same length and order. The return button hands mBindMacList back with result code 408 and
 * finishes.
 */
package com.selredor.lib.both3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bean.ECGEquipmentBean;
import com.melmenix.SelfDialogs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import tools.Sputil;

public class ECGEquipmentListActivity extends Activity {
    private RelativeLayout rl_empty;
    private RelativeLayout activity_return;
    private ListView lv_history;
    private Button ecg_binding;
    private TextView ecg_binding_TextView;
    /**
     * Device records shown by the adapter; index i here and in mBindMacList refers to the same
     * device.
     */
    private ArrayList<ECGEquipmentBean> list = null;
    private SearchHistoryAdapter adapter;
    private SelfDialogs selfDialog;
    private ArrayList<String> mBindMacList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and every view id in this class are looked up by resource name at runtime, so
        // the names must exist in the app's resources or the lookup finds nothing.
        setContentView(getResources().getIdentifier("wr_activity_ecg_equipment", "layout", getPackageName()));
    }

    @Override
    protected void onResume() {
        // When nothing is stored, the "" default comes back and an empty list is used, so later
        // code never sees a null list from this branch.
        if ("".equals(Sputil.get(this, "ECGEquipmentHistory", ""))) {
            list = new ArrayList<>();
            if (mBindMacList != null) {
                mBindMacList.clear();
            }
        } else {
            Gson gson = new Gson();
            // Gson parses the stored JSON array into bean objects, and the MAC list below is
            // rebuilt in the same order so the two lists line up by index.
            list = gson.fromJson(Sputil.get(this, "ECGEquipmentHistory", ""), new TypeToken<List<ECGEquipmentBean>>() {
            }.getType());
            mBindMacList.clear();
            for (int i = 0; i < list.size(); i++) {
                mBindMacList.add(list.get(i).getMac());
            }
        }
        // Views and listeners are set up on every resume, not only in onCreate, so data saved
        // while another screen was in front is shown on return.
        initView();
        super.onResume();
    }

    private void initView() {
        rl_empty = (RelativeLayout) findViewById(getResources().getIdentifier("wr_rl_empty", "id", getPackageName()));
        activity_return = (RelativeLayout) findViewById(getResources().getIdentifier("wr_activity_return", "id", getPackageName()));
        lv_history = (ListView) findViewById(getResources().getIdentifier("wr_lv_history", "id", getPackageName()));
        ecg_binding = (Button) findViewById(getResources().getIdentifier("wr_ecg_binding", "id", getPackageName()));
        ecg_binding_TextView = (TextView) findViewById(getResources().getIdentifier("wr_ecg_binding_TextView", "id", getPackageName()));
        initListener();

    }

    private void initListener() {
        // The adapter is only attached when there is at least one device; otherwise the empty
        // panel is shown instead.
        if (list != null && list.size() != 0) {
            rl_empty.setVisibility(View.GONE);
            adapter = new SearchHistoryAdapter();
            lv_history.setAdapter(adapter);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
        }

        //跳转到绑定设备
        ecg_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ECGEquipmentListActivity.this, BluetoothListActivity.class);
                startActivity(intent);
            }
        });
        //跳转到绑定设备
        ecg_binding_TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ECGEquipmentListActivity.this, BluetoothListActivity.class);
                startActivity(intent);
            }
        });

        activity_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this handler sets a result in this class; the list sent back already
                // reflects any unbinding done on this screen.
                Intent intent = new Intent();
                intent.putStringArrayListExtra("bind_mac_list", ECGEquipmentListActivity.this.mBindMacList);
                ECGEquipmentListActivity.this.setResult(408, intent);
                ECGEquipmentListActivity.this.finish();
            }
        });
    }

    /**
     * Reads the activity's list field directly, so count and rows follow any change to it once
     * notifyDataSetChanged is called.
     */
    class SearchHistoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public Object getItem(int position) {
            return list.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row view is inflated only when none is recycled; the holder stored as the tag
            // saves repeating the id lookups.
            if (view == null) {
                holder = new ViewHolder();
                view = getLayoutInflater().inflate(getResources().getIdentifier("wr_item_ecg_equipment", "layout", getPackageName()), null);
                holder.search_info = (TextView) view.findViewById(getResources().getIdentifier("wr_search_info", "id", getPackageName()));
                holder.search_title = (TextView) view.findViewById(getResources().getIdentifier("wr_search_title", "id", getPackageName()));
                holder.ecg_id = (TextView) view.findViewById(getResources().getIdentifier("wr_ecg_id", "id", getPackageName()));
                holder.ecg_date = (TextView) view.findViewById(getResources().getIdentifier("wr_ecg_date", "id", getPackageName()));
                holder.ecg_Unbound = (Button) view.findViewById(getResources().getIdentifier("wr_ecg_Unbound", "id", getPackageName()));
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Rows are numbered from one, so position 2 shows as device 3.
            holder.ecg_id.setText("当前绑定设备" + (i + 1));
            holder.search_title.setText("品牌：" + list.get(i).getBrand());
            holder.search_info.setText("MAC值：" + list.get(i).getMac());
            holder.ecg_date.setText("设备绑定时间：" + list.get(i).getDate());

            // The listener is set again on each bind, replacing the one on a recycled view, so the
            // captured i matches the row being shown.
            holder.ecg_Unbound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built per click and kept in the field so the yes and no
                    // handlers can dismiss it.
                    selfDialog = new SelfDialogs(ECGEquipmentListActivity.this, true);
                    selfDialog.setMessage("确定解除与12导联心电采集仪的绑定？");
                    selfDialog.setYesOnclickListener("确认", new SelfDialogs.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // i is the position from when the row was bound. The item and its MAC are removed
                            // and the adapter notified first, then the shorter list is written
                            // back so the unbinding survives a restart.
                            list.remove(i);
                            mBindMacList.remove(i);
                            SearchHistoryAdapter.this.notifyDataSetChanged();
                            // After the last device is removed, the empty panel is shown over the
                            // now empty list.
                            if (list.isEmpty()) {
                                rl_empty.setVisibility(View.VISIBLE);
                            }
                            Sputil.save(ECGEquipmentListActivity.this, "ECGEquipmentHistory", new Gson().toJson(list));
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new SelfDialogs.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }
            });

            return view;
        }

        class ViewHolder {
            TextView search_title;
            TextView search_info;
            TextView ecg_id;
            TextView ecg_date;
            Button ecg_Unbound;
        }
    }
}
