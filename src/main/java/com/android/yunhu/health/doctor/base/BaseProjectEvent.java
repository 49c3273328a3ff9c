/*
 * Holds the shared project selection in the application state. selectProjectDeal adds or removes a
 * project under the key id + brand in a caller's map, in selectProjectList and in the remembered
 * tick views. updateSelectProject redraws the bottom bar from that list. The bar's clear, delete
 * and toggle actions go back through selectProjectDeal and then changed, which redraws the bar and
 * the picker's child list. next groups the chosen projects by specimen tube into pipeBeanList
 * before opening EnterBarcodeActivity. The view fields must be set before updateSelectProject or
 * showDetail run.
 */
package com.android.yunhu.health.doctor.base;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.ProjectChildAdapter;
import com.android.yunhu.health.doctor.adapter.RowAdapter;
import com.android.yunhu.health.doctor.bean.PipeBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.db.ProjectsSQLiteImpl;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.event.DatabaseEvent;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.EnterBarcodeActivity;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the project picker and the project search share: the selection of inspection projects
 * (YunhuYJ.selectProject / selectProjectList, keyed by id + brand), the bar at the bottom with its
 * count, total and list of the chosen projects, and the way on to the specimen bar codes.
 * Subclasses hand over their views in their constructor.
 */
public class BaseProjectEvent extends ActionBarEvent {
    public View rootView;
    public String priceArea, brand, parentAccount;
    public boolean isQuickCheck;
    public ProjectChildAdapter projectChildAdapter;
    public ProjectsSQLiteImpl projectsSQLiteImpl;

    public LinearLayout projectSelectList, projectSelectListLayout, projectSelectUp;
    public View projectSelectMark, checkProjectLayout, rlback;
    public ListView projectListview;
    public TextView projectNextBtn, projectSelectNum, projectSelectInfo, projectSelectTitle, projectSelectDesc;
    public ScrollView projectSelectScrollview, srl_des;
    public ExpandableListView expandableListView;
    public TextView tvTitle, tvDes, tv_reporttimedesc, tv_testmethod, tvRemark;

    public BaseProjectEvent(LibActivity activity) {
        super(activity);
        // Registration lets onDatabaseEvent receive DatabaseEvent posts; until finish unregisters
        // it, the bus keeps this object and its activity referenced.
        EventBus.getDefault().register(this);
    }

    /** Unregisters from EventBus when the screen closes. */
    public void finish() {
        EventBus.getDefault().unregister(this);
    }

    /** The project database could not be read: says so. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatabaseEvent(DatabaseEvent event) {
        SnackbarUtil.showShorCenter(rootView, event.message);
    }

    /**
     * Puts item into the selection (unselect false) or takes it out (true), marking its tick.
     */
    public void selectProjectDeal(boolean unselect, ProjectBean item, ImageView imageView, Map<String, ProjectBean> selectProjectMap) {
        // The same project id under two brands gives two keys, e.g. id 12 with brand A gives 12A,
        // so each brand is chosen separately.
        String key = item.id + item.brand;
        if (unselect) {
            selectProjectMap.remove(key);
            application.selectImageView.remove(key);
            // Removes every list entry with the key, so repeated entries all go at once.
            Iterator<ProjectBean> iterator = application.selectProjectList.iterator();
            while (iterator.hasNext()) {
                ProjectBean now = iterator.next();
                if (key.equals(now.id + now.brand)) {
                    iterator.remove();
                }
            }
        } else {
            selectProjectMap.put(key, item);
            // The list is appended to without checking the key, so each select call adds an entry
            // and the bar's count grows by one, while the map simply overwrites.
            application.selectProjectList.add(item);
            if (imageView != null) {
                application.selectImageView.put(key, imageView);
            }
        }
        // A null imageView, as when no tick view was remembered for the key, leaves the tick
        // untouched.
        if (imageView != null) {
            imageView.setSelected(!unselect);
        }
    }

    /** Shows the selection in the bottom bar: count, total, the list, and whether one may go on. */
    public void updateSelectProject() {
        int count = application.selectProjectList.size();
        BigDecimal total = BigDecimal.ZERO;
        for (ProjectBean project : application.selectProjectList) {
            try {
                // Sums exact decimals: costs 12.5, 30 and a missing price give 42.5, shown as
                // 42.50; a null or non-numeric cost throws and is skipped.
                total = total.add(new BigDecimal(project.cost));
            } catch (Exception e) {
                // a project without a price adds nothing
            }
        }
        projectSelectNum.setText(String.valueOf(count));
        projectSelectNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        projectSelectInfo.setText("合计：¥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        projectNextBtn.setEnabled(count > 0);
        // Listeners are replaced on each call and capture that call's count, so this method must
        // run again after every change, as changed does.
        projectNextBtn.setOnClickListener(v -> next());
        projectSelectTitle.setText("已选项目（" + count + "）");
        projectSelectDesc.setText("清空");
        projectSelectDesc.setOnClickListener(v -> {
            // Iterates over a copy because selectProjectDeal removes from selectProjectList;
            // walking the live list would throw ConcurrentModificationException.
            for (ProjectBean project : new ArrayList<>(application.selectProjectList)) {
                selectProjectDeal(true, project, application.selectImageView.get(project.id + project.brand), application.selectProject);
            }
            changed();
        });
        View.OnClickListener toggle = v -> {
            // Opens only when the list is closed and something is chosen; any other tap closes it,
            // so with nothing chosen the list stays shut.
            boolean open = projectSelectList.getVisibility() != View.VISIBLE && count > 0;
            projectSelectList.setVisibility(open ? View.VISIBLE : View.GONE);
            projectSelectMark.setVisibility(open ? View.VISIBLE : View.GONE);
        };
        projectSelectUp.setOnClickListener(toggle);
        projectSelectListLayout.setOnClickListener(toggle);
        // The rows bind a snapshot of the selection; a delete rebuilds the adapter through changed
        // rather than editing this copy.
        projectListview.setAdapter(new RowAdapter<ProjectBean>(activity, new ArrayList<>(application.selectProjectList), false) {
            @Override
            protected void bind(View view, ProjectBean item) {
                text(view, R.id.item_title, item.name);
                text(view, R.id.item_subtitle, "¥" + item.cost);
                text(view, R.id.item_right, "删除");
                view.findViewById(R.id.item_right).setOnClickListener(v -> {
                    selectProjectDeal(true, item, application.selectImageView.get(item.id + item.brand), application.selectProject);
                    changed();
                });
                view.setOnClickListener(v -> showDetail(item));
            }
        });
        // Emptying the selection also hides an open list and its shade.
        if (count == 0) {
            dissSelectedList();
        }
    }

    /**
     * Also redraws the picker's project list, so its ticks match the selection after a clear or a
     * delete from the bar.
     */
    private void changed() {
        updateSelectProject();
        if (projectChildAdapter != null) {
            projectChildAdapter.notifyDataSetChanged();
        }
    }

    /** Closes the list of chosen projects. */
    public void dissSelectedList() {
        projectSelectList.setVisibility(View.GONE);
        projectSelectMark.setVisibility(View.GONE);
    }

    /** The project's details in the screen's description layer; a tap on the layer closes it. */
    private void showDetail(ProjectBean item) {
        dissSelectedList();
        tvTitle.setText(item.name);
        tvDes.setText(item.ItemSignificance);
        tv_reporttimedesc.setText(item.ReportTimeDesc);
        tv_testmethod.setText(item.TestMethod);
        // The special reminder takes precedence; the general remark shows only when the reminder
        // is empty.
        tvRemark.setText(TextUtils.isEmpty(item.specialReminder) ? item.remark : item.specialReminder);
        View layer = srl_des;
        // Climbs from srl_des to its ancestor that sits directly in rootView and shows that whole
        // layer; srl_des must lie inside rootView.
        while (layer.getParent() != rootView) {
            layer = (View) layer.getParent();
        }
        View shown = layer;
        shown.setVisibility(View.VISIBLE);
        shown.setOnClickListener(v -> shown.setVisibility(View.GONE));
    }

    /** On to the bar codes: one specimen tube per kind of tube the chosen projects need. */
    private void next() {
        Map<String, PipeBean> pipes = new LinkedHashMap<>();
        for (ProjectBean project : application.selectProjectList) {
            // Projects with no tube name share one group under the empty name.
            String name = TextUtils.isEmpty(project.pipe) ? "" : project.pipe;
            PipeBean pipe = pipes.get(name);
            if (pipe == null) {
                pipe = new PipeBean();
                pipe.name = name;
                pipe.isOrg = project.isOrg;
                // A tube's isOrg comes from the first project that needs it, and the LinkedHashMap
                // keeps tubes in first-seen order: tubes A, B, A and none give A×2, B×1 and an
                // unnamed ×1.
                pipes.put(name, pipe);
            }
            pipe.num++;
        }
        // Replaces any earlier tube list in the application state before the bar-code screen
        // opens.
        application.pipeBeanList.clear();
        application.pipeBeanList.addAll(pipes.values());
        dissSelectedList();
        goActivty(EnterBarcodeActivity.class);
    }

    /** The bar-code prefixes of the brand's specimens, for checking what is typed or scanned. */
    public void getBarcodeRules(String brand, String priceArea) {
        APIManagerUtils.getInstance().getBarcodeRules(brand, priceArea, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only a what of 0 stores the rules; any other reply leaves the earlier rules in
                // place. The parameters shadow the brand and priceArea fields.
                if (msg.what == 0) {
                    application.BARCODE_RULES = (String[]) msg.obj;
                }
            }
        });
    }
}
