/*
 * Screen that runs a Bluetooth search through BluetoothBinding, lists each found device string
 * once, and saves a device as bound after the user confirms a tap. Results arrive as messages on
 * the static mDeviceList Handler, which appends them to the static adapter backed by mMacList. The
 * binding's discoverFinished override switches between the list and an empty-state layout. A
 * confirmed tap writes a JSON list under the Sputil key "ECGEquipmentHistory" and finishes, or
 * shows a notice if that MAC is already stored. Permissions are requested one group after another,
 * each step started from onRequestPermissionsResult.
 */
package com.selredor.lib.both3;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bean.ECGEquipmentBean;
import com.bt.tools.BluetoothBinding;
import com.melmenix.SelfDialogs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tools.Sputil;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class BluetoothListActivity extends AppCompatActivity {
    private BluetoothBinding mBluetoothBinding;
    /**
     * Working copy of the stored history. It is overwritten by the parsed JSON and then cleared,
     * so each save holds only the newly bound device.
     */
    private ArrayList<ECGEquipmentBean> list = new ArrayList<ECGEquipmentBean>();
    private SelfDialogs selfDialog,ecgEquipmentDialog;

    /**
     * Static so the static mDeviceList Handler can reach the view, list and adapter. onDestroy
     * nulls the view and the adapter.
     */
    private static ListView mDeviceListView;
    private LinearLayout ecg_linear;
    private static List<String> mMacList;
    private static ArrayAdapter<String> mDeviceAdapter;
    /**
     * Highest permission step already asked, from 0 to 3. Because of it, each group is asked at
     * most once per activity instance, even if it is refused.
     */
    private int mLastPermissionRequest;

    // 接收搜索到的设备，去重后加入列表
    public static Handler mDeviceList = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int depulication = 0;
            if (msg.what == 100) {
                String MacAddress = (String) msg.obj;
                for (int i = 0; i < mDeviceAdapter.getCount(); i++) {
                    if (!mDeviceAdapter.getItem(i).equals(MacAddress)) {
                        depulication++;
                    }
                }
                if (depulication == mDeviceAdapter.getCount()) {
                    mDeviceAdapter.add(MacAddress);
                    mDeviceAdapter.notifyDataSetChanged();//刷新listview
                }
            }
        }
    };

    /**
     * Each group is requested only when its first permission is missing. Each group uses its own
     * request code: 1, 5 or 3. Groups are asked one at a time; the next one is asked when the
     * previous request returns.
     */
    public void requestPermission() {
        // The step is recorded before asking, so when onRequestPermissionsResult calls back in, a
        // refused group is skipped instead of being asked again. For example, if location is
        // refused, the callback finds the step at 1 and moves on to the BLUETOOTH check.
        if (mLastPermissionRequest < 1 && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            mLastPermissionRequest = 1;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        // Only BLUETOOTH is checked, but BLUETOOTH_ADMIN and BLUETOOTH_PRIVILEGED are asked in the
        // same request under code 5.
        if (mLastPermissionRequest < 2 && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) != PERMISSION_GRANTED) {
            mLastPermissionRequest = 2;
            ActivityCompat.requestPermissions(BluetoothListActivity.this,
                    new String[]{

                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.BLUETOOTH_PRIVILEGED,
                    },
                    5);
            return;
        }
        // Last step. Once the value is 3, the next callback matches no condition and the chain
        // stops.
        if (mLastPermissionRequest < 3 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED) {
            mLastPermissionRequest = 3;
            ActivityCompat.requestPermissions(BluetoothListActivity.this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                    },
                    3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result, granted or not, triggers the next step. requestCode and grantResults are
        // not inspected.
        requestPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("wr_activity_bluetooth_list", "layout", getPackageName()));
        findViewById(getResources().getIdentifier("wr_activity_return", "id", getPackageName())).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        requestPermission(); //申请动态的蓝牙权限
        startBTSearch();
        mDeviceListView = (ListView) findViewById(getResources().getIdentifier("wr_searchList", "id", getPackageName()));
        ecg_linear = (LinearLayout) findViewById(getResources().getIdentifier("wr_ecg_linear", "id", getPackageName()));
        // Backing list of the adapter, so the adapter's add and clear change it, and the click
        // listener reads rows from it by position.
        mMacList = new ArrayList();
        mDeviceAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mMacList);
        mDeviceListView.setAdapter(mDeviceAdapter);
        findViewById(getResources().getIdentifier("wr_searchDeice", "id", getPackageName())).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startBTSearch();
                // Clearing restarts the duplicate check from an empty list, so devices found
                // earlier can be listed again.
                mDeviceAdapter.clear();
                mDeviceAdapter.notifyDataSetChanged();
            }
        });
        mDeviceListView.setOnItemClickListener(mListener);
    }

    /**
     * Time of the latest tap, updated on every tap, including ignored ones. After a pause, three
     * taps 1000 ms apart open only one dialog, because each later tap is under 1500 ms from the
     * one before it.
     */
    private long mLastClickTime;
    private AdapterView.OnItemClickListener mListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View view, final int arg2,
                                long arg3) {
            long currentTimeMillis = System.currentTimeMillis();
            if ((currentTimeMillis - mLastClickTime) > 1500) {
                // The search stops before the dialog opens. mBluetoothBinding is already set
                // because onCreate called startBTSearch.
                mBluetoothBinding.cancelBTSearch();
                // Rows must read brand, four spaces, then MAC. A row without that separator makes
                // value[1] throw ArrayIndexOutOfBoundsException.
                String[] value = mMacList.get(arg2).split("    ");
                final String mac = value[1];
                final String brand = value[0];
                selfDialog = new SelfDialogs(BluetoothListActivity.this, true);
                selfDialog.setMessage("是否绑定该设备？");
                selfDialog.setYesOnclickListener("确认", new SelfDialogs.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                        String date = simpleDateFormat.format(new Date());
                        ECGEquipmentBean data = new ECGEquipmentBean();
                        data.setBrand(brand);
                        data.setMac(mac);
                        data.setDate(date);
                        // An empty stored value means there is no history yet, so the device is
                        // saved as a one-element list without a duplicate check.
                        if ("".equals(Sputil.get(BluetoothListActivity.this, "ECGEquipmentHistory", ""))) {
                            list.clear();
                            list.add(data);
                            Sputil.save(BluetoothListActivity.this, "ECGEquipmentHistory", new Gson().toJson(list));
                            Toast.makeText(BluetoothListActivity.this, " 成功绑定设备！", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            list = new Gson().fromJson(Sputil.get(BluetoothListActivity.this, "ECGEquipmentHistory", ""),
                                    new TypeToken<List<ECGEquipmentBean>>() {
                                    }.getType());
                            // Uses the same counting test as the Handler: the MAC is new only when
                            // it differs from the MAC of every stored entry.
                            int depulication = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (!list.get(i).getMac().equals(mac)) {
                                    depulication++;
                                }
                            }
                            // Clearing before adding means the saved history replaces earlier
                            // devices with just this one.
                            if (depulication == list.size()) {
                                list.clear();
                                list.add(data);
                                Sputil.save(BluetoothListActivity.this, "ECGEquipmentHistory", new Gson().toJson(list));
                                Toast.makeText(BluetoothListActivity.this, " 成功绑定设备！", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                // Passing false hides the no button. The only button closes the
                                // notice, and the user stays on this screen.
                                ecgEquipmentDialog = new SelfDialogs(BluetoothListActivity.this, false);
                                ecgEquipmentDialog.setMessage("设备已绑定过，请选择其他设备！");
                                ecgEquipmentDialog.setYesOnclickListener("我知道了", new SelfDialogs.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        ecgEquipmentDialog.dismiss();
                                    }
                                });
                                if (ecgEquipmentDialog != null) ecgEquipmentDialog.show();
                            }
                        }
                        // Runs on all three paths, even after finish(), so the confirmation dialog
                        // closes whether the device was saved or rejected.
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
            mLastClickTime = currentTimeMillis;
        }
    };

    /**
     * The binding is created only on the first call and then reused, so later calls, such as the
     * search button, only restart the search. It is handed the mDeviceList Handler and a model
     * string that is set once.
     */
    public void startBTSearch() {
        if (mBluetoothBinding == null) {
            mBluetoothBinding = new BluetoothBinding(this, BluetoothListActivity.this,
                    mDeviceList) {
                // With no rows in mMacList, shows the ecg_linear layout in place of the list. With
                // any row, shows the list.
                public void discoverFinished() {
                    if (mMacList.size() == 0) {
                        ecg_linear.setVisibility(View.VISIBLE);
                        mDeviceListView.setVisibility(View.GONE);
                    } else {
                        ecg_linear.setVisibility(View.GONE);
                        mDeviceListView.setVisibility(View.VISIBLE);
                    }
                }
            };
            mBluetoothBinding.setModel("cc1612");
        }
        mBluetoothBinding.startBTSearch();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Rows are dropped whenever the activity stops, so coming back shows an empty list until a
        // new search adds devices.
        mDeviceAdapter.clear();
        mDeviceAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (mBluetoothBinding != null) {
            mBluetoothBinding.cancelBTSearch();
            mBluetoothBinding.destroy();
        }
        // The statics are reset only when this instance created the adapter, so an adapter from a
        // newer instance is left intact. Pending Handler messages are removed before the adapter
        // is nulled.
        if (mDeviceAdapter != null && mDeviceAdapter.getContext() == this) {
            mDeviceList.removeCallbacksAndMessages(null);
            mDeviceListView = null;
            mDeviceAdapter = null;
        }
        super.onDestroy();
    }
}
