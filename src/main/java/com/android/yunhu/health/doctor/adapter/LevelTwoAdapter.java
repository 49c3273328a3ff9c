/*
 * Binds a two-level workbench menu to an expandable list. Each group shows a module name. Its
 * single child row holds a four-column RecyclerView grid of that module's items, built anew on
 * each bind with a GridViewAdapter and an ItemTouchHelper drag callback. In edit mode, a tap
 * toggles an item's status between "0" and "1" and moves it within the grid. Otherwise, a tap logs
 * an analytics event and routes by redirect type and item id to a web page, a router path, an
 * activity or a network lookup. Unread counts set on this adapter are handed to each grid adapter
 * when its row is bound.
 */
package com.android.yunhu.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.ConfigBean;
import com.android.yunhu.health.doctor.bean.MiniProgramMenuBean;
import com.android.yunhu.health.doctor.bean.NewWorkBechBean;
import com.android.yunhu.health.doctor.bean.ZDXUserInfoBan;
import com.android.yunhu.health.doctor.dialog.CommonDialog;
import com.android.yunhu.health.doctor.dialog.CommonTipDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.http.HttpRequestManager;
import com.android.yunhu.health.doctor.http.HttpRequestUtil;
import com.android.yunhu.health.doctor.ui.ClinicServiceActivity;
import com.android.yunhu.health.doctor.ui.DrugmanageActivity;
import com.android.yunhu.health.doctor.ui.EcgDatabaseActivity;
import com.android.yunhu.health.doctor.ui.FastChargingActivity;
import com.android.yunhu.health.doctor.ui.MarketingManage.MarketingManageActivity;
import com.android.yunhu.health.doctor.ui.MyCouponsActivity;
import com.android.yunhu.health.doctor.ui.PatientManageActivity2;
import com.android.yunhu.health.doctor.ui.QuickBuyActivity;
import com.android.yunhu.health.doctor.ui.ReservationRecordActivity;
import com.android.yunhu.health.doctor.ui.ReserveRecordActivity;
import com.android.yunhu.health.doctor.ui.SelectProjectActivity;
import com.android.yunhu.health.doctor.ui.UsersOfOrdersActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.ui.basesetting.BasicSettingActivity;
import com.android.yunhu.health.doctor.ui.businesscenter.BusinessCenterActivity;
import com.android.yunhu.health.doctor.ui.expertSupport.HomeActivity;
import com.android.yunhu.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.android.yunhu.health.module.core.bean.LoginInfoBean;
import com.android.yunhu.health.module.core.utils.RouterUtil;
import com.android.yunhu.health.module.core.utils.SafeSpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvavex.android.arch.lib.base.utils.KVUtil;
import com.umeng.analytics.MobclickAgent;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LevelTwoAdapter extends BaseExpandableListAdapter {

    /**
     * Menu groups; null counts as zero groups. Each group's item list is the data of its one child
     * row and is edited in place in edit mode.
     */
    private List<NewWorkBechBean> oneLevelBeanList;
    /**
     * Query string appended after org to the scale evaluation page address.
     */
    private String reportParams;
    /**
     * Account id used in the scale page query and in the signed payment bill address.
     */
    private String org;
    private BaseEvent mBaseEvent;
    /**
     * Fixed at construction. When true, taps toggle item status and long press drags; when false,
     * taps navigate.
     */
    private boolean edit;
    private String url;
    /**
     * When "1", the reservation record item opens ReservationRecordActivity; any other value,
     * including null, opens ReserveRecordActivity.
     */
    private String version;
    /**
     * Used for analytics, login info lookup, dialogs and the mini program intent; rows are
     * inflated with the activity held by mBaseEvent instead.
     */
    private Activity mMainActivity;
    /**
     * 注册系统
     */
    String registerUrl;
    /**
     * IM消息
     */
    String imUnReadCount;
    /**
     * 消息
     */
    String unreadCount;

    /**
     * Stores references only: the list is assigned, not copied, so edit-mode status changes land
     * in the caller's beans.
     */
    public LevelTwoAdapter(BaseEvent baseEvent, List<NewWorkBechBean> onelevelBeanlist, String reportParams, String org, String url, Activity activity, String version, boolean edit) {
        mBaseEvent = baseEvent;
        this.oneLevelBeanList = onelevelBeanlist;
        this.reportParams = reportParams;
        this.org = org;
        this.version = version;
        this.edit = edit;
        this.url = url;
        this.mMainActivity = activity;
    }


    @Override
    public int getGroupCount() {
        return oneLevelBeanList != null ? oneLevelBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, the row hosting the whole grid, even when the group's
        // item list is empty.
        return 1;
    }

    @Override
    public NewWorkBechBean getGroup(int groupPosition) {
        return oneLevelBeanList.get(groupPosition);
    }


    @Override
    public List<NewWorkBechBean.ItemListBean> getChild(int groupPosition, int childPosition) {
        // Returns the group's whole item list for any childPosition, since the single child row
        // renders all items at once.
        return oneLevelBeanList.get(groupPosition).getItem_list();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds below reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mBaseEvent.activity, R.layout.item_level_two_layout_group, null);
        }
        // The title view is stored in a field shared by all group rows and looked up again on each
        // call, so it only refers to the most recently bound group view.
        textView = (TextView) convertView.findViewById(R.id.tv);
        //把分组的内容，设置给分组节点的TextView 展示
        textView.setText(getGroup(groupPosition).getModule_name());

        return convertView;
    }

    private TextView textView;

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // The child's data is the group's full item list, which the grid adapter and the click
        // listener below both use.
        final List<NewWorkBechBean.ItemListBean> childBeanList = getChild(groupPosition, childPosition);
        if (convertView == null) {
            holder = new ChildHolder();
            // The holder is created only with a new row; recycled rows get it back from the tag
            // below.
            convertView = View.inflate(mBaseEvent.activity, R.layout.item_level_two_layout_child, null);
            holder.gridView = convertView.findViewById(R.id.item_level_two_group_gridview);
            holder.rl_nodata = convertView.findViewById(R.id.rl_nodata);
            convertView.findViewById(R.id.v_bottoms);
            // The layout manager is set only when the row is inflated.
            holder.gridView.setLayoutManager(new GridLayoutManager(mBaseEvent.activity, 4));
            convertView.setTag(holder);
        }
        holder = (ChildHolder) convertView.getTag();
        // The grid adapter and its unread counts are set on every bind, so a recycled row shows
        // this group's items.
        GridViewAdapter mGridViewAdapter = new GridViewAdapter(mBaseEvent.activity, childBeanList, edit);
        mGridViewAdapter.setUnreadCount(unreadCount);
        mGridViewAdapter.setImUnreadCount(imUnReadCount);
        holder.gridView.setAdapter(mGridViewAdapter);
        // An empty item list shows the no-data layout; a non-empty one hides it. Both branches set
        // visibility so a recycled row never keeps the previous group's state.
        if (childBeanList.size() == 0) {
            holder.rl_nodata.setVisibility(View.VISIBLE);
        } else {
            holder.rl_nodata.setVisibility(View.GONE);
        }
        // Reads back the adapter set just above, so it is the same GridViewAdapter instance.
        GridViewAdapter gridViewAdapter = (GridViewAdapter) holder.gridView.getAdapter();
        // A new callback is made on every bind and attached in place of the row's previous one.
        // Long press is on only in edit mode.
        ItemDragCallback callback = new ItemDragCallback(gridViewAdapter);
        if (!edit) {
            callback.setLongPressEnabled(false);
        } else {
            callback.setLongPressEnabled(true);
        }
        // The previous helper is detached first so that two helpers never handle touches on the
        // same recycled grid.
        if (holder.touchHelper != null) {
            holder.touchHelper.attachToRecyclerView(null);
        }
        holder.touchHelper = new ItemTouchHelper(callback);
        holder.touchHelper.attachToRecyclerView(holder.gridView);

        // The grid sits inside the scrolling expandable list, so its own nested scrolling is
        // turned off and the outer list does the scrolling.
        holder.gridView.setNestedScrollingEnabled(false);

        // The listener captures this bind's item list and grid adapter, so taps act on the group
        // the row currently shows.
        gridViewAdapter.setOnitemClickLintener(new GridViewAdapter.OnitemClick() {
            @Override
            public void onItemClick(int position, View view) {
                if (edit) {
                    // Status values other than "0" and "1" match no case and are left as they are.
                    String status = childBeanList.get(position).getStatus();
                    switch (status) {
                        case "0":
                            //已关闭，即将变为开启
                            childBeanList.get(position).setStatus("1");
                            break;
                        case "1":
                            //已开启，即将变为关闭
                            childBeanList.get(position).setStatus("0");
                            break;
                    }
                    // Example: in a grid of 8 items, tapping an "on" item at position 2 sets it to
                    // "0" and moves it from 2 to 7, the last position. Turning an item on keeps it
                    // at its position.
                    if ("0".equals(childBeanList.get(position).getStatus())) {
                        //点击的item已调到末端
                        gridViewAdapter.itemMove(position, gridViewAdapter.getItemCount() - 1, -1);
                    } else {
                        //原地移动
                        gridViewAdapter.itemMove(position, position, 1);
                    }
                    // Both the outer list and the grid are refreshed so the moved item and its new
                    // status are redrawn.
                    notifyDataSetChanged();
                    gridViewAdapter.notifyDataSetChanged();
                } else {
                    // Every normal-mode tap first logs a "workbench" analytics event with the
                    // item's id, redirect type and address, then navigates.
                    Map<String, String> map = new HashMap<>();
                    map.put("event", childBeanList.get(position).getNid());
                    map.put("type", childBeanList.get(position).getRedirect_type());
                    map.put("url", childBeanList.get(position).getRedirect_url());
                    MobclickAgent.onEvent(mMainActivity, "workbench", map);
                    // Redirect type "1" opens an address. A few ids get special handling, and any
                    // other id opens its address in a web view.
                    if ("1".equals(childBeanList.get(position).getRedirect_type())) {
                        if ("HospitalSmallProcedure".equals(childBeanList.get(position).getNid())) {//跳转小程序
                            LoginInfoBean loginInfo = SafeSpUtil.INSTANCE.getLoginInfo(mMainActivity);
                            // Users whose hospital role is "3" go straight to the business center.
                            // Others, including when no login is saved, get the mini program
                            // status fetched first.
                            if (loginInfo != null && "3".equals(loginInfo.getHospital_role())) {
                                mBaseEvent.goActivty(BusinessCenterActivity.class);
                            } else {
                                checkProgramStatus(view, childBeanList.get(position).getRedirect_url());
                            }
                        } else if ("PaymentReturnBill".equals(childBeanList.get(position).getNid())) {
                            long time = System.currentTimeMillis();
                            // The address gets the account, the current time in milliseconds and a
                            // key computed from the time string followed by org; for example, time
                            // 1000 and org "A" give key input "1000A".
                            String url = childBeanList.get(position).getRedirect_url() + "/account/" + org + "/time/" + time + "/key/" + HttpRequestUtil.htmlRequestKey(time + "" + org);
                            mBaseEvent.goActivty(WebviewActivity.class, url);

                        } else if (isYunClinic(childBeanList.get(position).getNid())) {
                            // The three ids matched by isYunClinic, like SpeedConsulting below,
                            // only reach handleAuth and its maintenance notice.
                            handleAuth(childBeanList.get(position).getRedirect_url(), view);
                        } else {
                            mBaseEvent.goActivty(WebviewActivity.class, childBeanList.get(position).getRedirect_url());
                        }
                    } else {
                        // Any redirect type other than "1" routes by item id; ids not listed fall
                        // to the default case and do nothing.
                        switch (childBeanList.get(position).getNid()) {
                            case "ReservationRecord":
                                // Clears the item's new marker and refreshes the list so the
                                // marker no longer shows after returning.
                                childBeanList.get(position).setHasNew(false);
                                if ("1".equals(version)) {
                                    mBaseEvent.goActivty(ReservationRecordActivity.class);
                                } else {
                                    mBaseEvent.goActivty(ReserveRecordActivity.class);
                                }
                                notifyDataSetChanged();
                                break;
                            case "QuickAccess":
                                RouterUtil.navigation("/reception/new", -1);
                                break;
                            case "FeeManagement":
                                RouterUtil.navigation("/chargemanage/main", -1);
                                break;
                            case "TemplateManager":
                                RouterUtil.navigation("/reception/templatelist", -1);
                                break;
                            case "PatientManagement":
                                mBaseEvent.goActivty(PatientManageActivity2.class, "home");
                                break;
                            case "PatientMessage":
                                RouterUtil.navigation("/patient/center", -1);
                                break;
                            case "DrugManagement":
                                mBaseEvent.goActivty(DrugmanageActivity.class, "frommenu");
                                break;
                            case "ScaleEvaluation":

                                // The server base comes from HttpRequestManager; org and then
                                // reportParams are appended as the query.
                                mBaseEvent.goActivty(WebviewActivity.class, HttpRequestManager.server() + "/scale/index.html?org=" + org + "&" + reportParams);
                                break;
                            case "ExpertSupport":
                                mBaseEvent.goActivty(HomeActivity.class);
                                break;
                            case "yunhuCollege":
                                // Same screen as ExpertSupport, opened with the extra 1 instead of
                                // none.
                                mBaseEvent.goActivty(HomeActivity.class, 1);
                                break;
                            case "SpeedConsulting":
                                handleAuth(null, view);
                                break;
                            case "ECGDatabase":
                                // API level 18 is Android 4.3, matching the notice shown on older
                                // devices.
                                if (Build.VERSION.SDK_INT >= 18) {
                                    mBaseEvent.goActivty(EcgDatabaseActivity.class);
                                } else {
                                    SnackbarUtil.showShorCenter(view, "该功能只支持Android4.3及以上机型");
                                }
                                break;
                            case "InspectionBill":
                                mBaseEvent.goActivty(SelectProjectActivity.class);
                                break;
                            case "QuickCharging":
                                mBaseEvent.goActivty(FastChargingActivity.class);
                                break;
                            case "RapidDrugPurchase":
                                mBaseEvent.goActivty(QuickBuyActivity.class);
                                break;
                            case "CardBag":
                                mBaseEvent.goActivty(MyCouponsActivity.class);
                                break;
                            case "HospitalService":
                                mBaseEvent.goActivty(ClinicServiceActivity.class);
                                break;
                            case "MarketingTool":
                                mBaseEvent.goActivty(MarketingManageActivity.class);
                                break;
                            case "UserOrder":
                                // Like the reservation record case, the new marker is cleared and
                                // the list refreshed, here before the screen opens.
                                childBeanList.get(position).setHasNew(false);
                                notifyDataSetChanged();
                                mBaseEvent.goActivty(UsersOfOrdersActivity.class);
                                break;
                            case "BasicSettings":
                                mBaseEvent.goActivty(BasicSettingActivity.class);
                                break;
                            default:
                                break;
                        }

                    }
                }

            }
        });
        return convertView;
    }

    /**
     * Requests mini program details. When the result code is 0, it parses the JSON body and opens
     * MiniProgramActivity with each field as an extra. Any other code shows msg.obj as a snackbar
     * text. Any exception during parsing is printed, and no screen opens.
     */
    private void checkProgramStatus(View view, String redirect_url) {
        APIManagerUtils.getInstance().miniProgramDetail(new BaseHandler.MyHandler(mMainActivity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        List<ConfigBean> configBeanList = new ArrayList<>();
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        // optInt and optString give 0 and an empty string for absent keys, so
                        // missing fields still produce extras.
                        int status = jsonObject.optInt("status");
                        String qrcode_url = jsonObject.optString("qrcode_url");
                        String fee_explain = jsonObject.optString("fee_explain");
                        int partake_activity = jsonObject.optInt("partake_activity");
                        String expiration_date = jsonObject.optString("expiration_date");
                        int can_renew = jsonObject.optInt("can_renew");
                        int is_free = jsonObject.optInt("is_free");
                        String see_qrcode_url = jsonObject.optString("see_qrcode_url");
                        JSONArray configItem = jsonObject.optJSONArray("config_item");
                        // A missing config_item array leaves the empty list created above, so that
                        // extra is never null.
                        if (configItem != null) {
                            Type type = new TypeToken<List<ConfigBean>>() {
                            }.getType();
                            configBeanList = (List<ConfigBean>) new Gson().fromJson(configItem.toString(), type);
                        }
                        Type type1 = new TypeToken<List<MiniProgramMenuBean>>() {
                        }.getType();
                        // menu_item is parsed from its string form; when the key is absent,
                        // optString yields an empty string and Gson returns null, so this extra
                        // can be null.
                        List<MiniProgramMenuBean> mMiniProgramMenuBeans = (List<MiniProgramMenuBean>) new Gson().fromJson(jsonObject.optString("menu_item"), type1);
                        Intent intent = new Intent(mMainActivity, MiniProgramActivity.class);
                        intent.putExtra("EXTRA_INTEGER", status);
                        intent.putExtra("EXTRA_STRING", qrcode_url);
                        intent.putExtra("EXTRA_INTEGER2", partake_activity);
                        intent.putExtra("EXTRA_STRING2", expiration_date);
                        intent.putExtra("EXTRA_INTEGER3", can_renew);
                        intent.putExtra("is_free", is_free);
                        intent.putExtra("redirect_url", redirect_url);
                        intent.putExtra("fee_explain", fee_explain);
                        intent.putExtra("see_qrcode_url", see_qrcode_url);
                        // The casts pick the Serializable overload of putExtra for the two lists.
                        intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) configBeanList);
                        intent.putExtra("mMiniProgramMenuBeans", (Serializable) mMiniProgramMenuBeans);
                        mMainActivity.startActivity(intent);

                    } else {
                        SnackbarUtil.showShorCenter(view, (String) msg.obj);
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Exact matches only; a null id gives false.
     */
    private boolean isYunClinic(String nid) {
        return "RevenueManagement".equals(nid) || "AuthenticationInformation".equals(nid) || "OnlineOffice".equals(nid);
    }

    /**
     * The counts reach only grid adapters created after this call, because they are passed in when
     * a row is bound.
     */
    public void setUnreadCount(String unreadCount) {

        this.unreadCount = unreadCount;
    }

    public void setImUnReadCount(String imUnReadCount) {

        // Like setUnreadCount, the value is read only when a child row is next bound.
        this.imUnReadCount = imUnReadCount;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are never selectable; taps are handled by the grid's own item listener
        // instead.
        return false;
    }

    private void handleAuth(String url, View view) {
        // Whatever address is passed, only a maintenance notice is shown.
        SnackbarUtil.showShorCenter(view, "系统正在维护中！");
    }

    /**
     * Builds the register page address from the token and the clinic info JSON saved in KVUtil.
     * Clinic name and organization id come from the parsed doctor clinic record and are appended
     * as query parameters with the token.
     */
    private String handleUrl(String baseUrl) {
        String token = KVUtil.INSTANCE.getString("ZDX_TOKEN", "");
        String json = KVUtil.INSTANCE.getString("ZDX_CLINIC_INFO", "");
        ZDXUserInfoBan myClinicBean = new Gson().fromJson(json, ZDXUserInfoBan.class);
        return baseUrl + "?clinicName=" + myClinicBean.getDoctorClinicVO().getClinicName() + "&organizationId="
                + myClinicBean.getDoctorClinicVO().getOrganizationId() + "&imToken =" + token;
    }

    /**
     * Asks the user to sign and certify. Confirming opens the address handleUrl builds from
     * registerUrl; cancelling just closes the dialog.
     */
    private void showGoAuthDialog() {
        CommonDialog commonDialog = new CommonDialog(mMainActivity, "您需要去签约认证后才可使用该功能 现在是否去签约认证？", "去签约认证", "暂不认证");
        commonDialog.setListener(new CommonDialog.Listener() {
            @Override
            public void sure() {
                mBaseEvent.goActivty(WebviewActivity.class, handleUrl(registerUrl));
            }

            @Override
            public void cancel() {

            }
        });
        // Neither back nor an outside touch dismisses the dialog, so the user must pick one of its
        // two buttons.
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    /**
     * Shows an under-review notice that only its own button can close.
     */
    private void showIsAuthDialog() {
        CommonTipDialog commonTipDialog = new CommonTipDialog(mMainActivity, "您的资料正在审核中,预计3个工作日内完成审核", "我知道了");
        commonTipDialog.setCancelable(false);
        commonTipDialog.setCanceledOnTouchOutside(false);
        commonTipDialog.show();
    }

    /**
     * Per-row cache of the child views plus the touch helper currently attached to the grid, kept
     * so it can be detached on the next bind.
     */
    private class ChildHolder {
        RecyclerView gridView;
        RelativeLayout rl_nodata;
        ItemTouchHelper touchHelper;
    }


}
