/*
 * Robolectric tests of the patient list (PatientManageActivity2) and the patient card
 * (PatientActivity) against the stub server. list(fromType) launches the list with fromType in
 * EXTRA_STRING and waits for rows. row, tags and tag read what the list shows, and search types a
 * key and fires the keyboard's search action. A card is opened in one of three ways: from a list
 * row's intent passed through a parcel, by patient id, or with a PatientListBean fetched from the
 * server; what its buttons do depends on which way. setUp only starts AppRig, so each test signs
 * in itself, some with a second account.
 */
package com.android.yunhu.health.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.AppRig;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.SessionConversationBean;
import com.android.yunhu.health.doctor.bean.SurveyorBean;
import com.android.yunhu.health.doctor.databinding.ActivityPatientManagement2Binding;
import com.android.yunhu.health.doctor.dialog.AddTagDialog;
import com.android.yunhu.health.doctor.dialog.PromptBoxDialog;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.module.reception.model.ReceptionRepository;
import com.android.yunhu.health.doctor.module.viewmodel.SearchViewModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient list (paging, refresh, search with history, picking a patient by fromType) and the
 * patient card (details, visits, orders, tags, chat, call, charge).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PatientJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRig.start();
    }

    private static PatientManageActivity2 list(String fromType) throws Exception {
        // The fromType extra decides what a row tap does. "home" opens the card, while
        // "fastCharging" and "inspection" return the picked patient.
        PatientManageActivity2 list = AppRig.launch(PatientManageActivity2.class,
                new Intent(AppRig.app(), PatientManageActivity2.class).putExtra("EXTRA_STRING", fromType));
        ListView rows = list.mPatientManagementBinding.patientListListview;
        // At least one row is needed, and the settle gives the ListView time to lay out its
        // children, which row() reads through getChildAt.
        AppRig.waitFor("the patients", 10, () -> rows.getAdapter().getCount() > 0);
        AppRig.settle(100);
        return list;
    }

    /**
     * Reads laid-out child views, not the adapter, so i counts rows on screen. The title and the
     * right-hand text are joined with " | "; for example, a row whose right text is empty gives
     * "孙六  女  30 | ".
     */
    private static String row(ListView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.item_title)).getText() + " | "
                + ((TextView) rows.getChildAt(i).findViewById(R.id.item_right)).getText();
    }

    @Test
    public void listPagesAndRefreshes() throws Exception {
        AppRig.signIn("13800000002", "trial22");
        PatientManageActivity2 list = list("home");
        ListView rows = list.mPatientManagementBinding.patientListListview;
        AppRig.screenshot(list, "patient-list");
        assertEquals(10, rows.getAdapter().getCount());
        assertEquals("孙六  女  30 | ", row(rows, 0));
        View refresh = list.mPatientManagementBinding.refreshLayout;
        // Moving to row 9 puts the list at its end before the pull by -600. The wait then expects
        // 11 rows, one more than the first page of 10.
        rows.setSelection(9);
        AppRig.settle(100);
        AppRig.pull(refresh, -600);
        AppRig.waitFor("the second page", 10, () -> rows.getAdapter().getCount() == 11);
        rows.setSelection(0);
        AppRig.settle(100);
        // Pulling by 600 at the top reloads the list. The count returns to 10, so the reload
        // replaces the rows rather than adding to them.
        AppRig.pull(refresh, 600);
        AppRig.waitFor("the first page again", 10, () -> rows.getAdapter().getCount() == 10);
    }

    @Test
    public void searchKeepsHistoryTags() throws Exception {
        AppRig.signIn();
        // Clears the saved "_Patient" search history, so tags from earlier tests cannot change the
        // lists compared below.
        new SearchViewModel(new ReceptionRepository()).deleteLocalHistoryTagAll("_Patient");
        PatientManageActivity2 list = list("home");
        ActivityPatientManagement2Binding b = list.mPatientManagementBinding;
        ListView rows = b.patientListListview;
        assertEquals(3, rows.getAdapter().getCount());
        search(b, "张");
        AppRig.waitFor("the search", 10, () -> rows.getAdapter().getCount() == 1);
        // A phone number search also finds one patient, checked by name through the adapter item.
        search(b, "13700000002");
        AppRig.waitFor("the phone search", 10, () -> rows.getAdapter().getCount() == 1 && ((PatientListBean) rows.getAdapter().getItem(0)).Name.equals("李四"));
        b.tvCancel.performClick();
        AppRig.settle(100);
        AppRig.screenshot(list, "patient-search-history");
        // Cancel shows the history, newest first: the phone search comes before "张".
        assertEquals("[13700000002, 张]", tags(b).toString());

        // Tapping a history tag puts its word back in the box and searches it again. Long-pressing
        // the tag's first child removes that tag, which shows after the next cancel.
        tag(b, 1).performClick();
        assertEquals("张", b.editSearch.getText().toString());
        AppRig.waitFor("the tag's search", 10, () -> rows.getAdapter().getCount() == 1 && ((PatientListBean) rows.getAdapter().getItem(0)).Name.equals("张三"));
        ((ViewGroup) tag(b, 1)).getChildAt(0).performLongClick();
        b.tvCancel.performClick();
        AppRig.settle(100);
        assertEquals("[13700000002]", tags(b).toString());
        ((ViewGroup) tag(b, 0)).getChildAt(0).performLongClick();
        b.tvCancel.performClick();
        AppRig.settle(100);
        assertEquals("[]", tags(b).toString());

        search(b, "李");
        search(b, "王");
        b.tvCancel.performClick();
        AppRig.settle(100);
        assertEquals("[王, 李]", tags(b).toString());
        // The delete icon of the history block removes all tags at once, here both "王" and "李".
        b.listOfSearchTag.getChildAt(0).findViewById(R.id.imgDeleteTags).performClick();
        b.tvCancel.performClick();
        AppRig.settle(100);
        assertEquals("[]", tags(b).toString());
    }

    private static void search(ActivityPatientManagement2Binding b, String key) {
        b.editSearch.setText(key);
        // Calling onEditorAction with IME_ACTION_SEARCH acts as pressing search on the keyboard.
        b.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static View tag(ActivityPatientManagement2Binding b, int i) {
        // The history is the first child of listOfSearchTag, and its tags are the children of
        // flowTags inside it.
        ViewGroup flow = b.listOfSearchTag.getChildAt(0).findViewById(R.id.flowTags);
        return flow.getChildAt(i);
    }

    private static ArrayList<String> tags(ActivityPatientManagement2Binding b) {
        ArrayList<String> tags = new ArrayList<>();
        // With no history block there is no child to read, so the result is an empty list.
        if (b.listOfSearchTag.getChildCount() > 0) {
            ViewGroup flow = b.listOfSearchTag.getChildAt(0).findViewById(R.id.flowTags);
            for (int i = 0; i < flow.getChildCount(); i++) {
                tags.add(((TextView) flow.getChildAt(i).findViewById(R.id.item_search_history_tag_name)).getText().toString());
            }
        }
        return tags;
    }

    @Test
    public void pickReturnsThePatientToTheCaller() throws Exception {
        AppRig.signIn();
        PatientManageActivity2 list = list("fastCharging");
        ListView rows = list.mPatientManagementBinding.patientListListview;
        // With "fastCharging", tapping row 2 finishes the list with RESULT_OK. It returns a
        // SurveyorBean under "surveyorBean" holding that row's name, sex and id.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        SurveyorBean picked = (SurveyorBean) shadowOf(list).getResultIntent().getSerializableExtra("surveyorBean");
        assertEquals("张三", picked.name);
        assertEquals("男", picked.sex);
        assertEquals("9001", picked.id);

        // With "inspection", the picked patient is instead stored in YunhuYJ's surveyorBean, and
        // the list also finishes.
        PatientManageActivity2 other = list("inspection");
        rows = other.mPatientManagementBinding.patientListListview;
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        assertTrue(other.isFinishing());
        assertEquals("李四", YunhuYJ.getInstance().surveyorBean.name);
        assertEquals("女", YunhuYJ.getInstance().surveyorBean.sex);
    }

    /** The intent as another activity gets it: through a parcel, with copies of its extras. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        // The read must start from position 0 after writing. Recycling returns the parcel to the
        // pool once the copy exists. The card thus gets unmarshalled extras, as a real start would
        // give it, instead of the list's own objects.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** From the list (home): the card with its details, tags and visits; a new tag shows in the list too. */
    @Test
    public void cardShowsThePatientAndItsTagsFollowInTheList() throws Exception {
        AppRig.signIn();
        PatientManageActivity2 list = list("home");
        ListView rows = list.mPatientManagementBinding.patientListListview;
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        Intent open = AppRig.nextStarted(PatientActivity.class);
        // A card opened from the home list receives from_type 4.
        assertEquals(4, open.getIntExtra("from_type", 0));
        PatientActivity card = AppRig.launch(PatientActivity.class, parcelled(open));
        AppRig.waitFor("the visits", 10, () -> card.mPatientBinding.lvList.getAdapter().getCount() == 1);
        AppRig.screenshot(card, "patient-card");
        assertEquals("张三", card.mPatientBinding.tvName.getText().toString());
        assertEquals("男/45", card.mPatientBinding.tvDes.getText().toString());
        assertEquals("13700000001", card.mPatientBinding.tvNewPhone.getText().toString());

        ViewGroup tags = card.mPatientBinding.tagTfl;
        assertEquals(2, tags.getChildCount());
        // The iv_zw view on the second tag child opens an AddTagDialog. Confirming a new tag makes
        // it the third tag, and the list's row 2 shows it too.
        tags.getChildAt(1).findViewById(R.id.iv_zw).performClick();
        AddTagDialog add = (AddTagDialog) ShadowDialog.getLatestDialog();
        add.tags.setText("随访");
        add.findViewById(R.id.dialog_sure).performClick();
        AppRig.waitFor("the new tag", 10, () -> tags.getChildCount() == 3);
        assertEquals("张三  男  45 | 高血压 随访", row(rows, 2));

        ((ViewGroup) tags.getChildAt(0)).getChildAt(0).performLongClick();
        ((ViewGroup) shadowOf(AppRig.app()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        PromptBoxDialog sure = (PromptBoxDialog) ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.dialog_sure).performClick();
        AppRig.waitFor("the tag gone", 10, () -> tags.getChildCount() == 2);
        assertEquals("张三  男  45 | 随访", row(rows, 2));

        card.mPatientBinding.lvList.performItemClick(card.mPatientBinding.lvList.getChildAt(0), 0, 0);
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("v1"));
    }

    /** Opened by id (from_type 1) in a clinic without visit records: the orders, a page at a time. */
    @Test
    public void cardPagesTheOrders() throws Exception {
        JSONObject trial = AppRig.signIn("13800000002", "trial22");
        // Eleven quick charges for patient 9004, from "1.00" to "11.00", give one more order than
        // a page holds. Each server answer must have what == 0. A new money string per pass lets
        // the lambda capture it.
        for (int i = 1; i <= 11; i++) {
            String money = i + ".00";
            assertEquals(0, AppRig.call(h -> APIManagerUtils.getInstance().QuickCharge("9004", "孙六", 3, 30, "13700000004", "", "",
                    "99", money, trial.optString("hospital_id"), trial.optString("doctor_id"), trial.optString("doctor_uid"), "", h)).what);
        }
        // Opened only by id in EXTRA_STRING, so the card loads the patient itself. Here tvDes ends
        // with the phone number.
        PatientActivity card = AppRig.launch(PatientActivity.class,
                new Intent(AppRig.app(), PatientActivity.class).putExtra("EXTRA_STRING", "9004"));
        ListView orders = card.mPatientBinding.lvList;
        AppRig.waitFor("the orders", 10, () -> orders.getAdapter().getCount() == 10);
        AppRig.settle(100);
        AppRig.screenshot(card, "patient-card-orders");
        assertEquals("孙六", card.mPatientBinding.tvName.getText().toString());
        assertEquals("女/30 13700000004", card.mPatientBinding.tvDes.getText().toString());
        // Moving to the last row and pulling by -600 loads the 11th order. A tap on the first
        // order then opens an order check page.
        orders.setSelection(9);
        AppRig.settle(100);
        AppRig.pull(card.mPatientBinding.refreshLayout, -600);
        AppRig.waitFor("the next page", 10, () -> orders.getAdapter().getCount() == 11);
        AppRig.settle(100);
        orders.performItemClick(orders.getChildAt(0), 0, 0);
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").contains("order/check.html?DocumentNo=YH"));
    }

    /** Message (a session, then the chat page), call after asking, and charge this patient. */
    @Test
    public void cardMessagesCallsAndChargesThePatient() throws Exception {
        AppRig.signIn();
        PatientListBean zhang = (PatientListBean) AppRig.call(h -> APIManagerUtils.getInstance().patientDetail("9001", null, null, h)).obj;
        PatientActivity card = AppRig.launch(PatientActivity.class,
                new Intent(AppRig.app(), PatientActivity.class).putExtra("EXTRA_SERIALIZABLE", zhang));
        AppRig.waitFor("the visits", 10, () -> card.mPatientBinding.lvList.getAdapter().getCount() == 1);
        // On a card opened with a PatientListBean, the right-hand button opens
        // FastChargingActivity for that patient.
        right(card).performClick();
        assertEquals("9001", ((PatientListBean) AppRig.nextStarted(FastChargingActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE")).Id);

        // The first tap on the call action starts nothing, only a dialog. Confirming it starts
        // ACTION_CALL with the patient's number.
        card.mPatientBinding.oldActionLayout.getChildAt(1).performClick();
        assertTrue(shadowOf(AppRig.app()).getNextStartedActivity() == null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        Intent call = shadowOf(AppRig.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());

        // The message button finishes the card and opens CustomerServiceActivity with a session
        // for patient 9001.
        card.mPatientBinding.ivMsg.performClick();
        AppRig.waitFor("the chat", 10, card::isFinishing);
        SessionConversationBean session = (SessionConversationBean) AppRig.nextStarted(CustomerServiceActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE");
        assertEquals("9001", session.patient_id);
    }

    /** A search that finds nobody says so, and tapping the note shows everyone; a failed load says why. */
    @Test
    public void emptySearchAndFailedLoadSaySo() throws Exception {
        AppRig.signIn();
        PatientManageActivity2 list = list("home");
        ActivityPatientManagement2Binding b = list.mPatientManagementBinding;
        // A search that finds nobody empties the list and shows tvGone. Tapping tvGone brings back
        // all three patients and hides it again.
        search(b, "赵");
        AppRig.waitFor("the empty note", 10, () -> b.tvGone.getVisibility() == View.VISIBLE);
        assertEquals(0, b.patientListListview.getAdapter().getCount());
        b.tvGone.performClick();
        AppRig.waitFor("everyone again", 10, () -> b.patientListListview.getAdapter().getCount() == 3);
        assertEquals(View.GONE, b.tvGone.getVisibility());

        // With the server stopped, the next search shows the network error text.
        StubServer.stop();
        search(b, "张");
        AppRig.waitFor("the error", 10, () -> shows(list, "网络异常，请检查网络后重试"));
    }

    /** An unknown patient, and chat records of a patient without an app account, are refused. */
    @Test
    public void cardSaysWhatItCannotDo() throws Exception {
        AppRig.signIn();
        // Patient 9999 is unknown, so the card only shows the not-found note.
        PatientActivity unknown = AppRig.launch(PatientActivity.class,
                new Intent(AppRig.app(), PatientActivity.class).putExtra("EXTRA_STRING", "9999"));
        AppRig.waitFor("the answer", 10, () -> shows(unknown, "患者不存在"));
        // with no patient, call and message do nothing
        unknown.mPatientBinding.oldActionLayout.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        unknown.mPatientBinding.ivMsg.performClick();
        AppRig.settle(100);
        assertNull(shadowOf(AppRig.app()).getNextStartedActivity());
        // the app shows one note at a time, and one asked for meanwhile waits for it
        AppRig.waitFor("the note to close", 10, () -> !shows(unknown, "患者不存在"));

        PatientManageActivity2 list = list("home");
        ListView rows = list.mPatientManagementBinding.patientListListview;
        // Cards opened from the home list use the right-hand button for chat records. Row 1's
        // patient is refused, while row 2's patient opens the online chat page.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        PatientActivity li = AppRig.launch(PatientActivity.class, parcelled(AppRig.nextStarted(PatientActivity.class)));
        right(li).performClick();
        AppRig.waitFor("the refusal", 10, () -> shows(li, "用户未开通C端账号，暂不支持发送消息"));
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        PatientActivity zhang = AppRig.launch(PatientActivity.class, parcelled(AppRig.nextStarted(PatientActivity.class)));
        right(zhang).performClick();
        assertTrue(AppRig.nextStarted(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("/online/2/80001?im_type=2"));
    }

    /** The action bar's right-hand button. */
    private static View right(PatientActivity card) {
        // Depends on the action bar's layout: the third child of the root's second child. A
        // changed layout gives a different view or an exception.
        return ((ViewGroup) ((ViewGroup) card.mPatientBinding.actionBar.getRoot()).getChildAt(1)).getChildAt(2);
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case. So
        // any visible note containing the text counts, wherever it is in the window.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
