/*
 * Lets the user enter one barcode per specimen tube row, by typing or by camera scan, and adjust
 * each row's tube count. Typed and scanned codes are upper-cased and checked against allowed
 * prefixes. Rows flagged isOrg are checked against the logged-in hospital and parent hospital ids;
 * other rows are checked against the application's BARCODE_RULES, and an empty or missing rule
 * list allows anything. The scan button records the row in curPosition and opens
 * MipcaActivityCapture once camera permission is granted; setZingCode later copies the shared
 * static scan result into that row. Accepted codes are written into the PipeBean list in place.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.PipeBean;
import com.android.yunhu.health.doctor.event.EnterBarcodeEvent;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;
import com.yunhu.health.yhlibrary.widget.zing.MipcaActivityCapture;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterBarcodeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<PipeBean> pipeBeanList;
    /**
     * Holds the view bound by the latest getView call; that call uses it to find the dosage label.
     */
    private View mView;
    private EnterBarcodeEvent baseEvent;
    /**
     * Holds the row targeted by the latest scan tap; setZingCode writes the scan result into this
     * row.
     */
    private int curPosition;
    /**
     * These prefixes come from the saved login data. optString makes them empty strings when a key
     * is absent; they stay null if the data does not parse as JSON.
     */
    private String hospitalId;
    private String parentHospitalId;

    public EnterBarcodeAdapter(Context context, EnterBarcodeEvent baseEvent, List<PipeBean> pipeBeanList) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.baseEvent = baseEvent;
        this.pipeBeanList = pipeBeanList;

        // The login info is stored as a JSON string, with "" as the default when nothing is saved.
        // An empty string fails JSON parsing and falls into the catch.
        String loginInfo = (String) SharePreferenceUtil.get(context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            hospitalId = jsonObject.optString("hospital_id");
            parentHospitalId = jsonObject.optString("parent_hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes MipcaActivityCapture.SCAN_RESULT once. The scan is upper-cased and checked for the
     * target row, then stored and redrawn if accepted or reported with a snackbar if not.
     * Afterwards it is cleared so a later call does not apply it again. With an empty list the
     * result is left in place.
     */
    public void setZingCode(View view) {
        if (!TextUtils.isEmpty(MipcaActivityCapture.SCAN_RESULT)) {
            if (pipeBeanList != null && pipeBeanList.size() > 0) {
                String scanCode = MipcaActivityCapture.SCAN_RESULT.toUpperCase();
                if (getItem(curPosition).isOrg) {
                    // A scanned code must start with one of the complete hospital ids, unlike
                    // typed input, which may match a partial prefix while being entered.
                    if (scanCode.startsWith(parentHospitalId) || scanCode.startsWith(hospitalId)) {
                        getItem(curPosition).code = scanCode;
                        notifyDataSetChanged();
                    } else {
                        SnackbarUtil.showShorCenter(baseEvent.enterBarcodeActivity.enterBarcodeBinding.getRoot(), context.getString(R.string.the_bar_code_is_not_in_the_correct_format));
                    }
                } else {
                    // A null or empty rule list accepts any scan; otherwise one matching prefix is
                    // enough, e.g. rules {"AB","CD"} accept "CD12".
                    boolean flag = false;
                    if (baseEvent.application.BARCODE_RULES==null||
                            baseEvent.application.BARCODE_RULES.length<=0){
                        flag=true;
                    }else {
                        for (String barcode : baseEvent.application.BARCODE_RULES) {
                            if (scanCode.startsWith(barcode)) {
                                flag = true;
                            }
                        }
                    }

                    if (flag) {
                        getItem(curPosition).code = scanCode;
                        notifyDataSetChanged();
                    } else {
                        SnackbarUtil.showShorCenter(baseEvent.enterBarcodeActivity.enterBarcodeBinding.getRoot(), context.getString(R.string.the_bar_code_is_not_in_the_correct_format));
                    }
                }
                MipcaActivityCapture.SCAN_RESULT = null;
            }
        }
    }

    @Override
    public int getCount() {
        // Expects a non-null list, unlike the null check in CouponsAdapter.
        return pipeBeanList.size();
    }

    @Override
    public PipeBean getItem(int position) {
        return pipeBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_enter_barcode, null);
            holder.icon = view.findViewById(R.id.enter_barcode_icon);
            holder.color = view.findViewById(R.id.enter_barcode_color);
            holder.name = view.findViewById(R.id.enter_barcode_name);
            holder.num = view.findViewById(R.id.enter_barcode_num);
            holder.input = view.findViewById(R.id.enter_barcode_input);
            holder.scan = view.findViewById(R.id.enter_barcode_scan);
            holder.reduce = view.findViewById(R.id.enter_barcode_reduce);
            holder.plus = view.findViewById(R.id.enter_barcode_plus);
            // The length cap is applied once at inflation, using BARCODE_LENGTH as it is at that
            // moment.
            InputFilter[] filters = {new InputFilter.LengthFilter(baseEvent.application.BARCODE_LENGTH)};
            holder.input.setFilters(filters);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        mView = view;

        // Listeners are reattached on every bind so a reused row acts on the position it now
        // shows.
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int num = Integer.valueOf(getItem(position).num);
                // Keeps the count between 1 and 10: reduce stops at 1, plus stops at 10, and the
                // redraw shows the new value.
                if (num > 1) {
                    getItem(position).num = --num;
                    notifyDataSetChanged();
                }
            }
        });

        holder.plus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int num = Integer.valueOf(getItem(position).num);
                if (num < 10) {
                    getItem(position).num = ++num;
                    notifyDataSetChanged();
                }
            }
        });

        holder.scan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The row is recorded before the permission request, so the later scan result
                // lands in the row that was tapped.
                curPosition = position;
                goScan();
            }
        });

        // Removes the watcher left from this row's previous binding. Without this, the setText
        // below would also run the old watcher, and each reuse would add one more.
        if (holder.watcher != null) {
            holder.input.removeTextChangedListener(holder.watcher);
        }
        holder.watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The color view's tag holds the last code handled, so the same text arriving
                // again, such as text echoed back by setText, returns early.
                String tempColor = (String) holder.color.getTag();
                String code = s.toString().toUpperCase();
                if (code.equals(tempColor)) {
                    return;
                }

                holder.color.setTag(code);
                // The row comes from the input's tag, so the watcher edits the row this reused
                // view currently shows.
                int pos = (int) holder.input.getTag();
                PipeBean pipeBean = getItem(pos);
                if (pipeBean.isOrg) {
                    // Each id is cut to the typed length so partial entry passes while typing.
                    // With id "H12", typing "H1" is checked against "H1" and passes, while "HX"
                    // fails.
                    int hospitalLength = hospitalId.length();
                    if (code.length() < hospitalLength) {
                        hospitalLength = code.length();
                    }
                    int parentHospitalLength = parentHospitalId.length();
                    if (code.length() < parentHospitalLength) {
                        parentHospitalLength = code.length();
                    }
                    if (code.startsWith(hospitalId.substring(0, hospitalLength))
                            || code.startsWith(parentHospitalId.substring(0, parentHospitalLength))) {
                        pipeBean.code = code;
                    } else {
                        // Rejected input shows the allowed prefixes after the "barcode must start
                        // with:" label, then restores the row's last accepted code with the cursor
                        // at its end.
                        String pre = "条码开头必须是：";
                        SnackbarUtil.showShorCenter(holder.input, pre + hospitalId + "、" + parentHospitalId);
                        holder.input.setText(pipeBean.code);
                        holder.input.setSelection(pipeBean.code.length());
                    }
                } else {
                    boolean flag = false;
                    if (baseEvent.application.BARCODE_RULES != null
                            && baseEvent.application.BARCODE_RULES.length > 0) {
                        for (String barcodeRule : baseEvent.application.BARCODE_RULES) {
                            // Applies the same partial-prefix rule to each BARCODE_RULES entry,
                            // and one match accepts the code.
                            int countLength = barcodeRule.length();
                            if (code.length() < countLength) {
                                countLength = code.length();
                            }
                            if (code.startsWith(barcodeRule.substring(0, countLength))) {
                                flag = true;
                            }
                        }
                    } else {
                        flag = true;
                    }

                    if (flag) {
                        pipeBean.code = code;
                    } else {
                        // Joins the rules with commas and drops the trailing one, so {"AB","CD"}
                        // gives "AB,CD". This branch is reached only when the rule list is
                        // non-empty.
                        String preBarcodeRules = "";
                        for (String barcodeRule : baseEvent.application.BARCODE_RULES) {
                            preBarcodeRules += barcodeRule + ",";
                        }
                        preBarcodeRules = preBarcodeRules.substring(0, preBarcodeRules.length() - 1);
                        String pre = "条码开头必须是：";
                        SnackbarUtil.showShorCenter(holder.input, pre + preBarcodeRules);
                        holder.input.setText(pipeBean.code);
                        holder.input.setSelection(pipeBean.code.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        holder.input.addTextChangedListener(holder.watcher);

        // This has to come before the setText further down, because that call fires the watcher,
        // which reads this tag.
        holder.input.setTag(position);
        holder.icon.setImageResource(getItem(position).imageId);
        // A color of -1 gets the gray rounded background; any other value is applied directly as
        // the background color.
        if (getItem(position).color == -1) {
            holder.color.setBackgroundResource(R.drawable.round_rectangle_gray11);
        } else {
            holder.color.setBackgroundColor(getItem(position).color);
        }
        holder.input.setText(getItem(position).code);
        holder.name.setText(getItem(position).name);
        holder.num.setText(String.valueOf(getItem(position).num));

        TextView tvPipeDosage = mView.findViewById(R.id.tvPipeDosage);
        // When specimen_count is set, e.g. "2", the label reads "标本量建议：2ml"; otherwise the label
        // is cleared.
        String pipeDods = getItem(position).specimen_count == null ? ""
                : String.format("标本量建议：%sml", getItem(position).specimen_count);
        tvPipeDosage.setText(pipeDods);

        return mView;
    }

    /**
     * Requests the camera permission through XXPermissions and opens the capture screen through
     * the event only when it is granted; a denial does nothing.
     */
    private void goScan() {
        XXPermissions.with(baseEvent.activity).permission("android.permission.CAMERA")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        baseEvent.goActivty(MipcaActivityCapture.class);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                    }
                });
    }

    /**
     * The watcher is kept in the holder so the next bind of this row can remove it before adding
     * its own.
     */
    class ViewHolder {
        ImageView icon;
        EditText input;
        TextView name;
        TextView num;
        View color;
        ImageView scan;
        ImageView plus;
        ImageView reduce;
        TextWatcher watcher;
    }
}
