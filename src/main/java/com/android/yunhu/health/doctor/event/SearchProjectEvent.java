/*
 * Runs the project search screen. Every edit in the search box starts a new search, and the
 * keyboard's search action also saves the keyword to a per-account history, which is cached and
 * shown as deletable tags. Each search swaps in a fresh seriesBeanList, and a reply is only used
 * if that list is still current, so late replies for older keywords are dropped. Results are
 * merged into one group of themes, projects hidden for the current brand are removed, and the rest
 * appear in an always-expanded list that uses the inherited selection helpers. onResume sets up
 * the brand, clearing earlier selections when the brand changes.
 */
package com.android.yunhu.health.doctor.event;

import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import cc.fussen.cache.Cache;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.ProjectChildAdapter;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.base.BaseProjectEvent;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.BrandBean;
import com.android.yunhu.health.doctor.bean.HiddenProjectBean;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.ThemeBean;
import com.android.yunhu.health.doctor.databinding.ActivitySearchProjectBinding;
import com.android.yunhu.health.doctor.dialog.LoadingProgressDialog;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.SearchProjectActivity;
import com.android.yunhu.health.doctor.ui.SelectBrandActivity;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.widget.flowlayout.FlowLayout;
import com.android.yunhu.health.doctor.widget.flowlayout.TagAdapter;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;
import com.android.yunhu.health.module.core.utils.GsonUtil;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;
import com.yunhu.health.yhlibrary.xhttp.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 搜索检测项目
 */

public class SearchProjectEvent extends BaseProjectEvent implements TextView.OnEditorActionListener, PromptBoxDialog.PromptBoxDialogListener {
    public ActivitySearchProjectBinding searchProjectBinding;
    private LoadingProgressDialog loadingProgressDialog;
    private LayoutInflater mInflater;
    /**
     * Search keywords, newest first, loaded from the cache under the package name plus
     * parentAccount; the tag adapter, the delete handlers and searchProject all share this one
     * list.
     */
    private List<String> historyList;
    /**
     * Result list of the search now running. clickSearch replaces it with a new list, and the
     * reply handlers compare it by identity to tell whether they are still current.
     */
    private List<SeriesBean> seriesBeanList;
    private TagAdapter tagAdapter;
    private PromptBoxDialog promptBoxDialog;
    /**
     * Maps a brand to the project codes that must not be shown for it. It is filled once by
     * getHiddenProjectList and emptied whenever that request fails.
     */
    public HashMap<String, Set<String>> hiddenProjectMap = new HashMap<>();

    /**
     * Reads price area, brand, parent account and the quick-check flag from the intent, wires the
     * search box and dialogs, and assigns the binding's views to the inherited fields. It then
     * requests the hidden-project list, whose reply goes on to show the search history.
     */
    public SearchProjectEvent(LibActivity activity) {
        super(activity);
        searchProjectBinding = ((SearchProjectActivity) activity).searchProjectBinding;

        this.rootView = searchProjectBinding.getRoot();
        mInflater = LayoutInflater.from(activity);

        this.priceArea = activity.getIntent().getStringExtra("EXTRA_STRING");
        this.brand = activity.getIntent().getStringExtra("EXTRA_STRING2");
        this.parentAccount = activity.getIntent().getStringExtra("EXTRA_STRING3");
        this.isQuickCheck = activity.getIntent().getBooleanExtra("EXTRA_BOOLEAN", false);
        loadingProgressDialog = new LoadingProgressDialog(activity);
        // A null group indicator removes the default expand arrow; groups are kept open anyway by
        // setProjectChildView.
        searchProjectBinding.searchProjectExpandableListview.setGroupIndicator(null);

        searchProjectBinding.searchProjectEdittext.setOnEditorActionListener(this);

        promptBoxDialog = new PromptBoxDialog(activity, "是否全部清空？");
        promptBoxDialog.setListener(this);

        searchProjectBinding.searchProjectEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs on every edit, so each keystroke starts a search that is not saved to history.
            // When the trimmed text is empty, the history tags come back and the user is prompted
            // for a keyword.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    searchProjectBinding.searchProjectDelete.setVisibility(View.GONE);
                    searchProjectBinding.searchProjectTaglayout.setVisibility(View.VISIBLE);
                    searchHistoryView();
                    SnackbarUtil.showShorCenter(searchProjectBinding.searchProjectEdittext, activity.getString(R.string.please_input_keyword));
                } else {
                    searchProjectBinding.searchProjectDelete.setVisibility(View.VISIBLE);
                    searchProjectBinding.searchProjectTaglayout.setVisibility(View.GONE);
                    clickSearch(text, false);
                }
            }
        });

        searchProjectBinding.searchProjectDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through afterTextChanged, which shows the history again.
                searchProjectBinding.searchProjectEdittext.setText("");
            }
        });

        searchProjectBinding.searchProjectMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissSelectedList();
            }
        });

        // Hands the binding's views to the fields declared by BaseProjectEvent, so the inherited
        // selection and detail code works on this screen's layout.
        projectSelectList = searchProjectBinding.searchProjectList;
        projectSelectMark = searchProjectBinding.searchProjectMark;
        projectListview = searchProjectBinding.searchProjectListview;
        projectNextBtn = searchProjectBinding.searchProjectNextBtn;
        projectSelectNum = searchProjectBinding.searchProjectNum;
        projectSelectInfo = searchProjectBinding.searchProjectInfo;
        projectSelectScrollview = searchProjectBinding.searchProjectScrollview;
        projectSelectListLayout = searchProjectBinding.searchProjectListLayout;
        expandableListView = searchProjectBinding.searchProjectExpandableListview;
        projectSelectTitle = searchProjectBinding.searchProjectTitle;
        projectSelectDesc = searchProjectBinding.searchProjectDesc;
        projectSelectUp = searchProjectBinding.searchProjectUp;

        tv_reporttimedesc = searchProjectBinding.tvReporttimedesc;
        tv_testmethod = searchProjectBinding.tvTestmethod;
        tvRemark = searchProjectBinding.tvRemark;
        srl_des = searchProjectBinding.srlDes;

        tvTitle = searchProjectBinding.tvTitle;
        tvDes = searchProjectBinding.tvDes;
        rlback = searchProjectBinding.rlTitle;

        // Called last, after every view field is assigned, because its reply calls
        // updateSelectProject and searchHistoryView.
        getHiddenProjectList();
    }

    /**
     * Fetches the hidden item codes for each brand and rebuilds hiddenProjectMap. A brand entry
     * with a null code list is skipped. If the reply is an error or fails to parse, the map is
     * left empty, so nothing gets filtered.
     */
    private void getHiddenProjectList() {
        APIManagerUtils.getInstance().getHiddenProjectList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                try {
                    if (msg.what == 0) {
                        Type type = new TypeToken<List<HiddenProjectBean>>() {
                        }.getType();
                        // On success msg.obj holds the raw JSON string, which is parsed here into
                        // HiddenProjectBean objects; on failure it holds the message shown in the
                        // snackbar.
                        List<HiddenProjectBean> dataList = GsonUtil.getGson().fromJson((String) msg.obj, type);

                        hiddenProjectMap.clear();
                        for (HiddenProjectBean bean : dataList) {
                            List<String> hiddenList = bean.getItem_codes();
                            if (hiddenList != null) {
                                Set<String> hiddenProjectSet = new HashSet<>();
                                for (String code : hiddenList) {
                                    hiddenProjectSet.add(code);
                                }
                                // If two beans share a brand, the later one replaces the earlier
                                // set rather than being merged with it.
                                hiddenProjectMap.put(bean.getBrand(), hiddenProjectSet);
                            }
                        }
                    } else {
                        hiddenProjectMap.clear();
                        SnackbarUtil.showShorCenter(activity.getWindow().getDecorView(), (String) msg.obj);
                    }
                } catch (Exception e) {
                    hiddenProjectMap.clear();
                    e.printStackTrace();
                } finally {
                    // Runs whatever the outcome, so the selection summary and the history tags are
                    // drawn once the hidden list has been handled, whether or not it loaded.
                    updateSelectProject();
                    searchHistoryView();
                }
            }
        });
    }

    /**
     * Reloads the history from the cache and, if it is not empty, builds a new tag adapter for it.
     * If the cache is empty, the tag layout and its listeners are left as they were.
     */
    private void searchHistoryView() {
        historyList = Cache.with(activity).getCacheList(activity.getPackageName() + parentAccount, String.class);
        if (historyList != null && historyList.size() > 0) {
            searchProjectBinding.searchProjectTagflowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    searchProjectBinding.searchProjectTaglayout.setVisibility(View.GONE);
                    searchProjectBinding.searchProjectEdittext.setText(historyList.get(position));
                    searchProjectBinding.searchProjectEdittext.setSelection(historyList.get(position).length());
                    return true;
                }
            });

            tagAdapter = new TagAdapter<String>(historyList) {
                @Override
                public View getView(FlowLayout parent, final int position, final String model) {
                    View view = mInflater.inflate(R.layout.item_search_history_tag, searchProjectBinding.searchProjectTagflowlayout, false);

                    final TextView name = (TextView) view.findViewById(R.id.item_search_history_tag_name);
                    final ImageView delete = (ImageView) view.findViewById(R.id.item_search_history_tag_delete);

                    // A long press only reveals this tag's delete icon; the icon stays hidden
                    // until then.
                    name.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            delete.setVisibility(View.VISIBLE);
                            return true;
                        }
                    });

                    name.setText(model);

                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the first entry equal to the tapped keyword, saves the
                            // shortened list back to the cache and redraws the tags. The bounds
                            // check guards against a position left over from an older layout.
                            if (historyList != null && historyList.size() > position) {
                                Iterator<String> iterator = historyList.iterator();
                                while (iterator.hasNext()) {
                                    if (historyList.get(position).equals(iterator.next())) {
                                        iterator.remove();
                                        break;
                                    }
                                }

                                Cache.with(activity).saveCache(activity.getPackageName() + parentAccount, historyList);
                                notifyDataChanged();
                            }
                        }
                    });

                    return view;
                }
            };

            searchProjectBinding.searchProjectTagflowlayout.setAdapter(tagAdapter);

            searchProjectBinding.searchProjectDeleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (historyList != null && historyList.size() > 0) {
                        promptBoxDialog.show();
                    }
                }
            });
        }
    }

    /**
     * Builds a new adapter over the current seriesBeanList every time results arrive. Group clicks
     * are consumed so groups cannot collapse, and every group is expanded.
     */
    private void setProjectChildView() {
        projectChildAdapter = new ProjectChildAdapter(SearchProjectEvent.this, seriesBeanList, 0);
        projectChildAdapter.setSelectProjectListener(new ProjectChildAdapter.SelectProjectListener() {
            @Override
            public void refresh(boolean before, ProjectBean bean, ImageView imageView, Map<String, ProjectBean> selectProject) {
                selectProjectDeal(before, bean, imageView, selectProject);
                updateSelectProject();
                projectChildAdapter.notifyDataSetChanged();
            }

            @Override
            public void detail(ProjectBean bean) {
                // Opens the project detail page with the brand and item id as query parameters;
                // for example brand 3 and id 12 give PROJECT_DETAIL?brand=3&item_id=12.
                String url = new StringBuilder(Constant.PROJECT_DETAIL)
                        .append("?brand=").append(bean.brand)
                        .append("&item_id=").append(bean.id)
                        .toString();
                goActivty(WebviewActivity.class, url);
            }
        });
        searchProjectBinding.searchProjectExpandableListview.setAdapter(projectChildAdapter);
        searchProjectBinding.searchProjectExpandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        for (int i = 0; i < projectChildAdapter.getGroupCount(); i++) {
            searchProjectBinding.searchProjectExpandableListview.expandGroup(i);
        }
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    //点击搜索
    private void clickSearch(String keyword, boolean keepInHistory) {
        seriesBeanList = new ArrayList<>();
        searchProject(keyword, keepInHistory);
    }

    /**
     * 搜索项目
     */
    private void searchProject(String keyword, boolean keepInHistory) {
        // The keyboard's search keeps its keyword: a new one goes to the front of the history and
        // is saved. A keyword already present keeps its position, so the list holds no duplicates.
        if (keepInHistory && !TextUtils.isEmpty(keyword)) {
            if (historyList == null) {
                historyList = new ArrayList<>();
            }
            boolean isContainKe = false;
            Iterator iterator = historyList.iterator();
            while (iterator.hasNext()) {
                if (((String) iterator.next()).equals(keyword)) {
                    isContainKe = true;
                    break;
                }
            }

            if (!isContainKe) {
                historyList.add(0, keyword);
                Cache.with(activity).saveCache(activity.getPackageName() + parentAccount, historyList);
            }
        }

        // Captures the list this request belongs to. If another search has replaced seriesBeanList
        // before the reply arrives, the handler returns without drawing. For example, typing "a"
        // then "ab" quickly means the reply for "a" is thrown away.
        final List<SeriesBean> requestList = seriesBeanList;
        // Quick-check mode searches the parent account's fee items; otherwise the general project
        // search is used.
        if (isQuickCheck) {
            APIManagerUtils.getInstance().getFeeItemOrg(parentAccount, keyword, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (requestList != seriesBeanList) {
                        return;
                    }
                    refreshPageView(msg);
                }
            });
        } else {
            APIManagerUtils.getInstance().searchProjectList(keyword, null, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (requestList != seriesBeanList) {
                        return;
                    }
                    refreshPageView(msg);
                }
            });
        }
    }

    /**
     * Merges the reply into a single SeriesBean whose themes are named after the returned series,
     * each holding the projects of that series' first theme. In quick-check mode only the first
     * series is used, and only if that theme has projects. After that, hidden codes are removed
     * and the results are shown, or a no-data message appears.
     */
    private void refreshPageView(Message msg) {
        List<SeriesBean> list = null;
        SeriesBean parentBean = new SeriesBean();

        parentBean.themeBeanList = new ArrayList<>();
        if (msg.what == 0) {
            // On success msg.obj is already a parsed list of series; on failure list stays null
            // and an empty parent group is still added.
            list = (List<SeriesBean>) msg.obj;
        }

        if (isQuickCheck) {
            if (list != null && list.size() > 0 && list.get(0).themeBeanList.get(0).projectBeanList.size() > 0) {
                ThemeBean themeBean = new ThemeBean();
                themeBean.name = list.get(0).name;
                themeBean.projectBeanList = list.get(0).themeBeanList.get(0).projectBeanList;
                parentBean.themeBeanList.add(themeBean);
            }

            // The parent is added even when it has no themes, so seriesBeanList always holds
            // exactly one group after a reply.
            seriesBeanList.add(parentBean);
        } else {
            if (list != null && list.size() > 0) {
                for (SeriesBean seriesBean : list) {
                    ThemeBean themeBean = new ThemeBean();
                    themeBean.name = seriesBean.name;
                    themeBean.projectBeanList = seriesBean.themeBeanList.get(0).projectBeanList;
                    parentBean.themeBeanList.add(themeBean);
                }
            }

            seriesBeanList.add(parentBean);
        }

        // 根据品牌，删除不需要显示的项目
        Set<String> hiddenProjectSet = hiddenProjectMap.get(brand);
        // Filtering is skipped when the current brand has no entry or an empty set. Otherwise
        // projects are removed by code; for example, if a theme's two projects are both hidden,
        // the theme is then empty and is removed as well.
        if (hiddenProjectSet != null && !hiddenProjectSet.isEmpty()) {
            Iterator<SeriesBean> seriesBeanIterator = seriesBeanList.iterator();
            while (seriesBeanIterator.hasNext()) {
                SeriesBean seriesBean = seriesBeanIterator.next();

                Iterator<ThemeBean> themeBeanIterator = seriesBean.themeBeanList.iterator();
                while (themeBeanIterator.hasNext()) {
                    ThemeBean themeBean = themeBeanIterator.next();

                    Iterator<ProjectBean> projectBeanIterator = themeBean.projectBeanList.iterator();
                    while (projectBeanIterator.hasNext()) {
                        ProjectBean bean = projectBeanIterator.next();
                        if (hiddenProjectSet.contains(bean.code)) {
                            projectBeanIterator.remove();
                        }
                    }

                    // 检测项目列表为空，则删除该分类
                    if (themeBean.projectBeanList.isEmpty()) {
                        themeBeanIterator.remove();
                    }
                }
            }
        }

        // The emptiness check comes after filtering, so a search whose every match is hidden for
        // this brand shows the no-data message, and the adapter is not rebuilt.
        if (parentBean.themeBeanList.size() > 0) {
            setProjectChildView();
        } else {
            SnackbarUtil.showShorCenter(searchProjectBinding.getRoot(), activity.getString(R.string.no_relevant_data_are_available));
        }
    }

    /**
     * Only the keyboard's search action is handled, and it is consumed even when the keyword is
     * empty. Other actions return false so the default handling still applies.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchProjectBinding.searchProjectEdittext.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                SnackbarUtil.showShorCenter(textView, activity.getString(R.string.please_input_keyword));
            } else {
                hideSoft(textView);
                // Unlike typed changes, this search passes true so the keyword is saved to
                // history.
                clickSearch(keyword, true);
            }

            return true;
        }

        return false;
    }

    private void hideSoft(View view) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void clickSelectBrand(View view) {
        goActivty(SelectBrandActivity.class);
    }

    /**
     * Refreshes the special list and then sets up the brand. The brand list is fetched only when
     * the application does not hold one yet; otherwise setTopTv runs straight away.
     */
    public void onResume() {
        APIManagerUtils.getInstance().getSpecialList(new BaseHandler.MyHandler(activity));

        if (application.brandBeanList != null) {
            setTopTv();
        } else {
            getBrandList();
        }
    }

    private void getBrandList() {
        // Stores the fetched brands on the application so later screens and resumes reuse them,
        // then sets up the brand header.
        APIManagerUtils.getInstance().getBrandList(priceArea, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    application.brandBeanList = (List<BrandBean>) msg.obj;
                    setTopTv();
                } else {
                    SnackbarUtil.showShorCenter(searchProjectBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Takes the brand from preferences keyed by parentAccount, falling back to the current brand,
     * and marks that brand as selected and every other brand as not selected. Extra work happens
     * only when the matching brand was not already flagged selected: earlier selections are
     * cleared, the search is rerun and the login info is updated. It then asks for barcode rules
     * for the final brand and price area.
     */
    private void setTopTv() {
        brand = (String) SharePreferenceUtil.get(activity, parentAccount, brand);
        for (BrandBean brandBean : application.brandBeanList) {
            if (String.valueOf(brandBean.id).equals(brand)) {
                if (!brandBean.isSelect) {
                    Iterator<ProjectBean> iterator = application.selectProjectList.iterator();
                    boolean isClear = false;
                    while (iterator.hasNext()) {
                        ProjectBean bean = iterator.next();
                        // Selected projects of type 3 or 4 are kept. Every other selected project
                        // is removed from the list and from both maps, which are keyed by id plus
                        // brand.
                        if (bean.type >= 3 && bean.type <= 4) {
                            continue;
                        }

                        application.selectProject.remove(bean.id + bean.brand);
                        application.selectImageView.remove(bean.id + bean.brand);
                        iterator.remove();

                        isClear = true;
                    }

                    // Reruns the current keyword without saving it to history, so the results are
                    // filtered for the new brand.
                    String keyword = searchProjectBinding.searchProjectEdittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        clickSearch(keyword, false);
                    }

                    if (isClear && projectChildAdapter != null) {
                        projectChildAdapter.notifyDataSetChanged();
                        updateSelectProject();
                    }
                    brandBean.isSelect = true;

                    try {
                        String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
                        // Stores at most the first five characters of the brand name in
                        // LOGIN_INFO. For example, a seven-character name keeps five characters,
                        // while a two-character name gives index 2 and is stored whole.
                        int index = 5;
                        String brandName = brandBean.brand_name;
                        if (brandName.length() < index) {
                            index = brandName.length();
                        }
                        brand = String.valueOf(brandBean.id);

                        // Any failure here, such as LOGIN_INFO not being valid JSON, is only
                        // printed; the brand has already been set.
                        JSONObject jsonObject = new JSONObject(loginInfo);
                        jsonObject.putOpt("brand", String.valueOf(brandBean.id));
                        jsonObject.putOpt("brand_name", brandName.substring(0, index));
                        SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The header always shows the full brand name, not the shortened one stored in
                // LOGIN_INFO.
                searchProjectBinding.searchProjectTv.setText(brandBean.brand_name);
            } else {
                brandBean.isSelect = false;
            }
        }

        getBarcodeRules(brand, priceArea);
    }

    @Override
    public void cancel() {
    }

    @Override
    public void sure() {
        if (historyList != null && historyList.size() > 0) {
            historyList.clear();
            Cache.with(activity).remove(activity.getPackageName() + parentAccount);
            tagAdapter.notifyDataChanged();
        }
    }
}
