/*
 * Robolectric tests for picking and searching inspection projects in SelectProjectActivity and
 * SearchProjectActivity. openPicker waits until the server's series and the device's project store
 * have filled both lists; the view helpers then find rows by their text and tap them, and
 * PayJobsTest and PaymentJobsTest reuse them. Screens share the selection through the app
 * singleton's selectProject map and selectProjectList, which the tests check directly. A brand
 * chosen in SelectBrandActivity and the CONFIRM_ORDER LiveData both make a screen reload, so those
 * tests capture the old adapter and wait until a different one appears.
 */
package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.ProjectGroupAdapter;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.ThemeBean;
import com.android.yunhu.health.doctor.databinding.ActivitySearchProjectBinding;
import com.android.yunhu.health.doctor.databinding.ActivitySelectProjectBinding;
import com.android.yunhu.health.doctor.dialog.CanOrderDialog;
import com.android.yunhu.health.doctor.dialog.EContractVerifyDialog;
import com.android.yunhu.health.module.core.constant.SPConstant;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking the inspection projects of an order and searching them: the server's account, brands
 * and series with the device's project store, hidden items left out, the shared selection, brand
 * change, collections, bar-code rules, the clinic's contract check and the reload after an order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProjectJobsTest {
    private YunhuYJ app;

    @Before
    public void setUp() throws Exception {
        AppRig.start();
        AppRig.signIn();
        app = YunhuYJ.getInstance();
    }

    /**
     * Both adapters are set only once the series have loaded, so later lookups by text would
     * otherwise find nothing. The wait allows 20 because this load is slower than the other waits.
     */
    static ActivityController<SelectProjectActivity> openPicker() throws Exception {
        ActivityController<SelectProjectActivity> c = Robolectric.buildActivity(SelectProjectActivity.class).setup();
        ActivitySelectProjectBinding b = c.get().selectProjectBinding;
        AppRig.waitFor("the project series", 20, () -> b.theCheckProjectGroup.getAdapter() != null
                && b.theCheckProjectChild.getExpandableListAdapter() != null);
        return c;
    }

    private static ProjectGroupAdapter series(SelectProjectActivity a) {
        return (ProjectGroupAdapter) a.selectProjectBinding.theCheckProjectGroup.getAdapter();
    }

    /**
     * Series names in adapter order, which is also the position openSeries clicks.
     */
    private static List<String> names(ProjectGroupAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).name);
        }
        return names;
    }

    /**
     * Flattens series → themes → projects into one list of item codes so hidden items can be
     * looked for across every series.
     */
    private static List<String> codes(List<SeriesBean> list) {
        List<String> codes = new ArrayList<>();
        for (SeriesBean s : list) {
            for (ThemeBean t : s.themeBeanList) {
                for (ProjectBean p : t.projectBeanList) {
                    codes.add(p.code);
                }
            }
        }
        return codes;
    }

    static void openSeries(SelectProjectActivity a, String name) throws Exception {
        ListView groups = a.selectProjectBinding.theCheckProjectGroup;
        // The position comes from the names, so tests can name a series instead of counting.
        int position = names(series(a)).indexOf(name);
        groups.performItemClick(null, position, position);
        // Clicking a series fills the child list, which the settle lets finish before rows are
        // tapped.
        AppRig.settle(100);
    }

    /** The on-screen view showing the text, or null. */
    static TextView text(View view, String text) {
        // Depth-first, so the first match in child order wins. contentEquals compares the
        // characters, so a styled CharSequence still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view's nearest clickable holder. */
    static void tap(View view) throws Exception {
        // Climbs from a label to the nearest ancestor with a click listener; rows and tags put
        // their listener on a container, not on the text.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRig.settle(50);
    }

    /** Taps a project's row (not its name, which opens the details). */
    static void tapRow(View list, String project) throws Exception {
        TextView name = text(list, project);
        assertNotNull(project + " is listed", name);
        ((View) name.getParent()).performClick();
        AppRig.settle(50);
    }

    @Test
    public void selectProjects() throws Exception {
        // Also used by other tests' helpers; the child list is empty until a series is opened.
        SelectProjectActivity a = openPicker().get();
        ActivitySelectProjectBinding b = a.selectProjectBinding;
        assertEquals("云湖检验", b.getTitle());
        assertEquals(Arrays.asList("我的收藏", "常规检验", "特检项目", "本院项目", "生化检验"), names(series(a)));
        openSeries(a, "常规检验");
        tapRow(b.theCheckProjectChild, "C反应蛋白");
        tapRow(b.theCheckProjectChild, "血常规");
        assertEquals("2", b.projectSelectNum.getText().toString());
        // Two projects picked: blood routine at 25.00 (the figure used in the pay tests) plus CRP
        // at 40.00 (the cost in collectionsFollowTheProjectEvents) gives 65.00.
        assertEquals("合计：¥65.00", b.projectSelectInfo.getText().toString());
        assertTrue(app.selectProject.containsKey("1011"));
        // Tapping a picked row again removes it from both the list and the map (key "1021" = id
        // 102 + brand 1).
        tapRow(b.theCheckProjectChild, "C反应蛋白");
        assertEquals(1, app.selectProjectList.size());
        assertFalse(app.selectProject.containsKey("1021"));
        // The count area opens the list of picked projects. Tapping a name there opens the detail
        // panel, and tapping the panel closes it.
        tap(b.projectSelectListLayout);
        assertEquals(View.VISIBLE, b.projectSelectList.getVisibility());
        AppRig.screenshot(a, "select-projects");
        tap(text(b.projectListview, "血常规"));
        assertEquals(View.VISIBLE, b.rlContent.getVisibility());
        assertEquals("血常规", b.tvTitle.getText().toString());
        b.rlContent.performClick();
        assertEquals(View.GONE, b.rlContent.getVisibility());

        // Going on builds one tube per needed sample type; blood routine alone needs the single
        // purple tube.
        b.projectNextBtn.performClick();
        AppRig.nextStarted(EnterBarcodeActivity.class);
        assertEquals(1, app.pipeBeanList.size());
        assertEquals("紫管", app.pipeBeanList.get(0).name);
    }

    @Test
    public void aHomeInspectionSheetKeepsItsPreselectedProject() throws Exception {
        // A first picker is opened and closed before the sheet is launched.
        openPicker().get().finish();
        ProjectBean crp = new ProjectBean();
        crp.id = "102";
        crp.code = "CRP";
        crp.brand = 1;
        crp.type = 1;
        app.selectProjectList.add(crp);
        app.selectProject.put("1021", crp);
        com.yunhu.health.yhlibrary.utils.SharePreferenceUtil.put(AppRig.app(), "3000", "1");
        // Opened as an inspection sheet with a project already chosen: the picker keeps that
        // selection and opens on the series holding CRP.
        Intent sheet = new Intent(AppRig.app(), SelectProjectActivity.class).putExtra("fromType", "inspectionSheet");
        SelectProjectActivity a = Robolectric.buildActivity(SelectProjectActivity.class, sheet).setup().get();
        AppRig.waitFor("the project series", 20, () -> a.selectProjectBinding.theCheckProjectGroup.getAdapter() != null);
        assertEquals(1, app.selectProjectList.size());
        assertEquals("常规检验", series(a).getItem(series(a).curIndex).name);
    }

    @Test
    public void hiddenProjectsAreLeftOutByTheirItemCode() throws Exception {
        // Every series is scanned, not only the open one, so GLU cannot be present under another
        // series.
        SelectProjectActivity a = openPicker().get();
        List<SeriesBean> all = new ArrayList<>();
        for (int i = 0; i < series(a).getCount(); i++) {
            all.add(series(a).getItem(i));
        }
        List<String> codes = codes(all);
        assertTrue(codes.contains("XCG"));
        assertFalse("GLU is hidden for brand 1", codes.contains("GLU"));
    }

    @Test
    public void changingTheBrandDropsTheSelectionAndReloads() throws Exception {
        ActivityController<SelectProjectActivity> c = openPicker();
        ActivitySelectProjectBinding b = c.get().selectProjectBinding;
        openSeries(c.get(), "常规检验");
        tapRow(b.theCheckProjectChild, "血常规");

        // The brand label opens SelectBrandActivity. Picking its second entry closes it, and the
        // change applies when the picker resumes.
        b.selectProjectBrandTv.performClick();
        SelectBrandActivity brands = AppRig.follow(SelectBrandActivity.class);
        ListView list = brands.findViewById(R.id.select_brand_list);
        assertEquals(2, list.getCount());
        list.performItemClick(null, 1, 1);
        assertTrue(brands.isFinishing());

        ProjectGroupAdapter before = series(c.get());
        c.pause().resume();
        // Resuming starts the reload; the old adapter is captured first so the wait can see a new
        // one arrive.
        AppRig.waitFor("the quick-check brand's series", 20, () -> series(c.get()) != before);
        assertEquals("快检中心", b.getTitle());
        assertTrue(app.selectProjectList.isEmpty());
        assertEquals(Arrays.asList("我的收藏", "特检项目", "本院项目"), names(series(c.get())));
        // The chosen brand is also written into LOGIN_INFO in shared preferences, so later screens
        // read brand 3.
        assertEquals("3", new org.json.JSONObject((String) com.yunhu.health.yhlibrary.utils.SharePreferenceUtil
                .get(c.get(), "LOGIN_INFO", "")).optString("brand"));
    }

    @Test
    public void collectionsFollowTheProjectEvents() throws Exception {
        SelectProjectActivity a = openPicker().get();
        ProjectBean crp = new ProjectBean();
        crp.id = "102";
        crp.code = "CRP";
        crp.name = "C反应蛋白";
        crp.cost = "40.00";
        crp.brand = 1;
        crp.isCollection = true;
        // The test runs on the main looper thread, so the subscriber has updated the favourites by
        // the next line. The favourites are the first theme of the first series, "my collection".
        EventBus.getDefault().post(crp);
        List<ProjectBean> favourites = series(a).getItem(0).themeBeanList.get(0).projectBeanList;
        assertEquals(2, favourites.size());
        assertEquals("102", app.collectionProject.get("102"));

        ProjectBean uncollected = new ProjectBean();
        uncollected.id = "102";
        uncollected.code = "CRP";
        // A project with the same id but without isCollection removes it again from the list and
        // from collectionProject.
        EventBus.getDefault().post(uncollected);
        assertEquals(1, favourites.size());
        assertNull(app.collectionProject.get("102"));
    }

    @Test
    public void barcodeRulesCheckTheTypedTubeCodes() throws Exception {
        SelectProjectActivity a = openPicker().get();
        // The rules come from a separate request that may finish after the series, hence the
        // separate wait.
        AppRig.waitFor("the bar-code rules", 10, () -> app.BARCODE_RULES != null);
        assertArrayEquals(new String[]{"YH", "10"}, app.BARCODE_RULES);
        openSeries(a, "常规检验");
        tapRow(a.selectProjectBinding.theCheckProjectChild, "血常规");
        a.selectProjectBinding.projectNextBtn.performClick();
        EnterBarcodeActivity codes = AppRig.follow(EnterBarcodeActivity.class);
        ListView tubes = codes.enterBarcodeBinding.enterBarcodeListview;
        EditText input = findEdit(tubes.getChildAt(0));
        // A code not starting with "YH" is not stored on the tube, which still has no code; "YH12"
        // is stored as typed.
        input.setText("AB12");
        assertEquals("", app.pipeBeanList.get(0).code == null ? "" : app.pipeBeanList.get(0).code);
        input.setText("YH12");
        assertEquals("YH12", app.pipeBeanList.get(0).code);
    }

    static EditText findEdit(View view) {
        // Depth-first; the first EditText in a tube row is the code field.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theClinicsContractLetsOrderWarnsOrStops() throws Exception {
        // The default clinic's contract opens neither dialog.
        openPicker();
        assertNull(AppRig.showing(CanOrderDialog.class));
        assertNull(AppRig.showing(EContractVerifyDialog.class));

        // This clinic gets CanOrderDialog, and the series do not load until the warning is
        // cancelled, after which they do.
        AppRig.signIn("13800000004", "renew44");
        ActivitySelectProjectBinding problem = Robolectric.buildActivity(SelectProjectActivity.class).setup().get().selectProjectBinding;
        AppRig.waitFor("the contract's warning", 10, () -> AppRig.showing(CanOrderDialog.class) != null);
        assertNull("no projects yet", problem.theCheckProjectGroup.getAdapter());
        AppRig.showing(CanOrderDialog.class).findViewById(R.id.dialog_cancel).performClick();
        AppRig.waitFor("the projects looked at anyway", 20, () -> problem.theCheckProjectGroup.getAdapter() != null);

        // This clinic gets EContractVerifyDialog, which ignores back and loads no series. Its
        // cancel button calls the clinic's salesman and closes the picker.
        AppRig.signIn("13800000002", "trial22");
        SelectProjectActivity none = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();
        AppRig.waitFor("the refusal", 10, () -> AppRig.showing(EContractVerifyDialog.class) != null);
        EContractVerifyDialog dialog = AppRig.showing(EContractVerifyDialog.class);
        dialog.onBackPressed();
        assertTrue("not cancelable", dialog.isShowing());
        assertNull(none.selectProjectBinding.theCheckProjectGroup.getAdapter());
        dialog.findViewById(R.id.dialog_cancel).performClick();
        AppRig.settle(100);
        Intent call = shadowOf(AppRig.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("the trial clinic's salesman", "tel:13900000019", call.getDataString());
        assertTrue(none.isFinishing());
    }

    @Test
    public void aConfirmedOrderReloadsThePickerOnItsFirstSeries() throws Exception {
        SelectProjectActivity a = openPicker().get();
        openSeries(a, "本院项目");
        // Index 3 is the fourth series, "本院项目", in the order checked by selectProjects.
        assertEquals(3, series(a).curIndex);
        ProjectGroupAdapter before = series(a);
        app.SELECT_PROJECT_CLEAR = true;
        // With the clear flag set, posting to CONFIRM_ORDER reloads the picker with a new adapter
        // that starts at the first series again.
        SPConstant.LiveData.Companion.getCONFIRM_ORDER().setValue(null);
        AppRig.waitFor("the reload", 20, () -> series(a) != before);
        assertEquals(0, series(a).curIndex);
    }

    @Test
    public void searchProjects() throws Exception {
        SelectProjectActivity picker = openPicker().get();
        // The right-hand title button opens the search for the current brand.
        picker.selectProjectBinding.getSelectProjectEvent().clickRightView(null);
        SearchProjectActivity s = AppRig.follow(SearchProjectActivity.class);
        ActivitySearchProjectBinding b = s.searchProjectBinding;
        // searchProjectInfo fills once the hidden items are known; searches run before that could
        // list hidden items.
        AppRig.waitFor("the hidden projects", 10, () -> b.searchProjectInfo.getText().length() > 0);
        assertEquals("云湖检验", b.searchProjectTv.getText().toString());

        b.searchProjectEdittext.setText("血");
        AppRig.waitFor("the results", 10, () -> b.searchProjectExpandableListview.getExpandableListAdapter() != null);
        AppRig.settle(100);
        assertNotNull(text(b.searchProjectExpandableListview, "血常规"));
        // The hidden fasting-glucose item is left out of results, matching the picker leaving out
        // GLU.
        assertNull("hidden", text(b.searchProjectExpandableListview, "空腹血糖"));
        tapRow(b.searchProjectExpandableListview, "血常规");
        assertTrue(app.selectProject.containsKey("1011"));
        assertEquals("1", b.searchProjectNum.getText().toString());
        AppRig.screenshot(s, "search-projects");

        // Clicking the name itself, not its row, opens the web detail page for the item's brand
        // and id.
        text(b.searchProjectExpandableListview, "血常规").performClick();
        Intent detail = AppRig.nextStarted(WebviewActivity.class);
        assertEquals(Constant.PROJECT_DETAIL + "?brand=1&item_id=101", detail.getStringExtra("EXTRA_STRING"));
    }

    @Test
    public void aBrandChangedFromTheSearchDropsTheSelectionAndSearchesAgain() throws Exception {
        openPicker();
        // Launched directly, with the extras naming the brand and the preference key also used by
        // aHomeInspectionSheetKeepsItsPreselectedProject.
        Intent intent = new Intent(AppRig.app(), SearchProjectActivity.class)
                .putExtra("EXTRA_STRING", "1").putExtra("EXTRA_STRING2", "1").putExtra("EXTRA_STRING3", "3000");
        ActivityController<SearchProjectActivity> c = Robolectric.buildActivity(SearchProjectActivity.class, intent).setup();
        ActivitySearchProjectBinding b = c.get().searchProjectBinding;
        AppRig.waitFor("the hidden projects", 10, () -> b.searchProjectInfo.getText().length() > 0);
        b.searchProjectEdittext.setText("血常规");
        AppRig.waitFor("the results", 10, () -> b.searchProjectExpandableListview.getExpandableListAdapter() != null);
        AppRig.settle(100);
        tapRow(b.searchProjectExpandableListview, "血常规");
        b.searchProjectTv.performClick();
        SelectBrandActivity brands = AppRig.follow(SelectBrandActivity.class);
        ((ListView) brands.findViewById(R.id.select_brand_list)).performItemClick(null, 1, 1);
        // Captured after the brand is picked but before resume, because resuming is what runs the
        // new search.
        Object before = b.searchProjectExpandableListview.getExpandableListAdapter();
        c.pause().resume();
        assertEquals("快检中心", b.searchProjectTv.getText().toString());
        // A brand change from the search also drops the shared selection, like the one in the
        // picker.
        assertTrue(app.selectProjectList.isEmpty());
        AppRig.waitFor("the new search", 10, () -> b.searchProjectExpandableListview.getExpandableListAdapter() != before);
    }

    @Test
    public void aQuickCheckSearchAsksTheParentClinicsItems() throws Exception {
        // EXTRA_STRING2 is 3, the brand value the quick-check brand stores, and EXTRA_BOOLEAN
        // makes the search ask for the parent clinic's items.
        Intent intent = new Intent(AppRig.app(), SearchProjectActivity.class).putExtra("EXTRA_STRING", "1")
                .putExtra("EXTRA_STRING2", "3").putExtra("EXTRA_STRING3", "3000").putExtra("EXTRA_BOOLEAN", true);
        ActivitySearchProjectBinding b = AppRig.launch(SearchProjectActivity.class, intent).searchProjectBinding;
        // The brand list's answer searches the typed text again, so it is let in before typing.
        AppRig.waitFor("the hidden projects and brands", 10, () -> b.searchProjectInfo.getText().length() > 0 && app.brandBeanList != null);
        b.searchProjectEdittext.setText("血");
        String none = AppRig.app().getString(R.string.no_relevant_data_are_available);
        // "血" matches none of the parent clinic's items, so the no-data text is shown.
        AppRig.waitFor("no parent-clinic item", 10, () -> text(b.getRoot().getRootView(), none) != null);
        b.searchProjectEdittext.setText("尿");
        AppRig.waitFor("the results", 10, () -> b.searchProjectExpandableListview.getExpandableListAdapter() != null);
        AppRig.settle(100);
        assertNotNull(text(b.searchProjectExpandableListview, "院内尿常规"));
    }

    @Test
    public void searchHistoryIsKeptAndCleared() throws Exception {
        Intent intent = new Intent(AppRig.app(), SearchProjectActivity.class)
                .putExtra("EXTRA_STRING", "1").putExtra("EXTRA_STRING2", "1").putExtra("EXTRA_STRING3", "3000");
        SearchProjectActivity s = AppRig.launch(SearchProjectActivity.class, intent);
        ActivitySearchProjectBinding b = s.searchProjectBinding;
        AppRig.waitFor("the hidden projects and brands", 10, () -> b.searchProjectInfo.getText().length() > 0 && app.brandBeanList != null);
        // Typed a letter at a time, each one searching, and then searched from the keyboard.
        b.searchProjectEdittext.setText("C");
        b.searchProjectEdittext.setText("CR");
        b.searchProjectEdittext.setText("CRP");
        b.searchProjectEdittext.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRig.waitFor("the results", 10, () -> b.searchProjectExpandableListview.getExpandableListAdapter() != null);
        // Clearing the field brings back the history, which holds only "CRP": one tag, not one per
        // letter typed.
        b.searchProjectDelete.performClick();
        AppRig.settle(100);
        assertEquals(View.VISIBLE, b.searchProjectTaglayout.getVisibility());
        assertEquals(1, b.searchProjectTagflowlayout.getChildCount());
        TextView tag = text(b.searchProjectTagflowlayout, "CRP");
        assertNotNull(tag);
        // Tapping the tag puts its text back in the search field.
        tap(tag);
        assertEquals("CRP", b.searchProjectEdittext.getText().toString());

        b.searchProjectEdittext.setText("");
        // The history is cleared only after its confirm dialog is accepted.
        b.searchProjectDeleteIv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertEquals(0, b.searchProjectTagflowlayout.getChildCount());
    }
}
