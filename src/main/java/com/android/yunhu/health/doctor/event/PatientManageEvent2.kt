/*
 * Runs a patient search and list screen hosted by PatientManageActivity2, using that activity's
 * binding and loading paged patient lists from APIManagerUtils into mPatientBeanList, which
 * PatientListAdapter displays. A search can start from the keyboard action, a tapped history tag
 * or a result delivered to onActivityResult. Each of these sets page to 1 before calling getData,
 * and getData clears the list only when the reply is for page 1, so later pages append.
 * Pull-to-refresh and load-more change page and reload without a dialog. Keywords are cached as
 * history tags through SearchViewModel under ITEMS and shown by SearchTagGroupAdapter, while
 * fromType decides what a tapped patient row does.
 */
package com.android.yunhu.health.doctor.event

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProviders
import com.android.yunhu.health.doctor.R
import com.android.yunhu.health.doctor.adapter.PatientListAdapter
import com.android.yunhu.health.doctor.base.BaseHandler
import com.android.yunhu.health.doctor.bean.PatientListBean
import com.android.yunhu.health.doctor.bean.SurveyorBean
import com.android.yunhu.health.doctor.databinding.ActivityPatientManagement2Binding
import com.android.yunhu.health.doctor.http.APIManagerUtils
import com.android.yunhu.health.doctor.module.medicine.adapter.SearchTagGroupAdapter
import com.android.yunhu.health.doctor.module.medicine.bean.HotTagBean
import com.android.yunhu.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.yunhu.health.doctor.module.reception.model.ReceptionRepository
import com.android.yunhu.health.doctor.module.reception.viewmodel.ReceptionViewModelFactory
import com.android.yunhu.health.doctor.module.viewmodel.SearchViewModel
import com.android.yunhu.health.doctor.ui.PatientActivity
import com.android.yunhu.health.doctor.ui.PatientManageActivity2
import com.android.yunhu.health.doctor.widget.ProgressDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil
import com.yunhu.health.yhlibrary.ui.LibActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements SearchTagAdapterListener so the history tag list reports taps and deletions here, and
 * registers on the default EventBus to receive PatientBusEvent.
 */
class PatientManageEvent2(baseActivity: LibActivity) : ActionBarEvent(baseActivity), SearchTagGroupAdapter.SearchTagAdapterListener {
    /**
     * The same instance is handed to mAdapter, so it is only mutated in place and each change is
     * followed by notifyDataSetChanged.
     */
    private val mPatientBeanList: MutableList<PatientListBean> = ArrayList()
    private val mAdapter: PatientListAdapter
    private val mPatientManagementBinding: ActivityPatientManagement2Binding
    /**
     * Sent with every patientList request together with tag; the tvGone handler clears both.
     */
    private var key: String
    private var tag: String
    private var dialog: ProgressDialog? = null
    /**
     * "home" when the launching intent has no EXTRA_STRING extra, otherwise that extra's value.
     */
    private val fromType: String
    /**
     * 1-based page number for the next request; load-more increments it and a failed request for a
     * page above 1 steps it back.
     */
    var page = 1
    /**
     * Index 0 holds the search history group whenever stored history is non-empty.
     */
    private val mHotTagGroupBeans = ArrayList<HotTagGroupBean>()
    private val mSearchTagGroupAdapter = SearchTagGroupAdapter(emptyList())
    private val mViewModel: SearchViewModel
    /**
     * Storage key for this screen's history tags in SearchViewModel.
     */
    val ITEMS = "_Patient"

    init {
        // The host must be a PatientManageActivity2, or this cast throws.
        val activity = baseActivity as PatientManageActivity2
        mPatientManagementBinding = activity.mPatientManagementBinding
        mPatientManagementBinding!!.leftID = R.drawable.icon_left_arrow_black
        mPatientManagementBinding.setTitle("搜索")
        EventBus.getDefault().register(this)
        fromType = if (this.activity.intent
                        .getStringExtra("EXTRA_STRING") == null) {
            "home"
        } else {
            activity.intent.getStringExtra(
                    "EXTRA_STRING").toString()
        }
        getData(true)
        mAdapter = PatientListAdapter(this.activity, mPatientBeanList)
        mPatientManagementBinding.patientListListview.adapter = mAdapter
        mPatientManagementBinding.patientListListview
                .onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val surveyorBean = SurveyorBean()
            // Sex "2" maps to the male label and "3" to the female label; any other value leaves
            // surveyorBean.sex unset.
            when (mPatientBeanList[position].Sex) {
                "2" -> {
                    surveyorBean.sex = "男"
                }
                "3" -> {
                    surveyorBean.sex = "女"
                }
            }
            surveyorBean.name = mPatientBeanList[position].Name
            surveyorBean.age = mPatientBeanList[position].Age
            surveyorBean.BirthDay = mPatientBeanList[position].BirthDay
            surveyorBean.mobile = mPatientBeanList[position].PhoneNum
            surveyorBean.id = mPatientBeanList[position].Id
            // "home" opens PatientActivity with the full PatientListBean and from_type 4, the two
            // picker types return surveyorBean as an OK result, and any other fromType stores it
            // on the application before finishing.
            if ("home" == fromType) {
                val intent = Intent(this@PatientManageEvent2.activity,
                        PatientActivity::class.java)
                intent.putExtra("EXTRA_SERIALIZABLE",
                        mPatientBeanList[position])
                intent.putExtra("from_type", 4)
                this@PatientManageEvent2.activity.startActivity(intent)
            } else if ("fastCharging" == fromType
                    || "CollectEcgEvent" == fromType) {
                val fastChargingIntent = Intent()
                fastChargingIntent.putExtra("surveyorBean", surveyorBean)
                this@PatientManageEvent2.activity.setResult(Activity.RESULT_OK,
                        fastChargingIntent)
                this@PatientManageEvent2.activity.finish()
            } else {
                application.surveyorBean = surveyorBean
                this@PatientManageEvent2.activity.finish()
            }
        }
        initRefreshLayout()
        // tvGone is visible only when the list is empty; tapping it drops keyword and tag and
        // reloads page 1 with the dialog.
        mPatientManagementBinding.tvGone.setOnClickListener {
            key = ""
            tag = ""
            page = 1
            getData(true)
        }
        // The ViewModel is scoped to the activity and built through a factory given a new
        // ReceptionRepository.
        mViewModel = ViewModelProviders.of(baseActivity, ReceptionViewModelFactory(
                ReceptionRepository())).get(SearchViewModel::class.java)

        activity.lifecycle.addObserver(mViewModel)
        mPatientManagementBinding.listOfSearchTag.adapter = mSearchTagGroupAdapter
        mSearchTagGroupAdapter.setSearchTagAdapterListener(this)
        // Any editor action runs a search; the list is cleared at once so old rows vanish before
        // the reply, and the trimmed keyword is cached even when empty. Returning true consumes
        // the action.
        mPatientManagementBinding.editSearch.setOnEditorActionListener { v, actionId, event ->
            key = mPatientManagementBinding.editSearch.text.toString().trim()
            page = 1
            mPatientBeanList.clear()
            mAdapter.notifyDataSetChanged()
            getData(true)
            mViewModel.cacheLocalHistoryTag(ITEMS, key)
            mPatientManagementBinding.searchResultLayout.visibility = View.VISIBLE
            true
        }
        initSearchView()
        // Must run after mViewModel is assigned, since it reads stored history through it.
        initHistorySearch()
        key = ""
        tag = ""
    }

    private fun initSearchView() {
        mPatientManagementBinding.editSearch.hint = "请输入关键词搜索患者"
        // Gaining focus shows tvCancel; losing focus does not hide it again.
        mPatientManagementBinding.editSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mPatientManagementBinding.tvCancel.visibility = View.VISIBLE
            }
        }
        // Cancel hides results and rebuilds the history list so keywords cached during this search
        // appear.
        mPatientManagementBinding.tvCancel.setOnClickListener {
            mPatientManagementBinding.editSearch.setText("")
            mPatientManagementBinding.editSearch.clearFocus()
            mPatientManagementBinding.tvCancel.visibility = View.GONE
            mPatientManagementBinding.searchResultLayout.visibility = View.GONE
            initHistorySearch()
        }
        // Only empties the input; the shown patient list is not reloaded.
        mPatientManagementBinding.imgClearInput.setOnClickListener { mPatientManagementBinding.editSearch.setText("") }
    }

    private fun initHistorySearch() {
        val tagsList = mViewModel.getTagsList(ITEMS)
        // When no history was ever stored, mHotTagGroupBeans is left as it was; an emptied history
        // clears it. Stored history always replaces the group at index 0.
        if (tagsList != null) {
            val tags = tagsList.map { tag -> HotTagBean.createLocalHistoryTag(tag) }
            val tagGroup = HotTagGroupBean(tags, "搜索历史", 2, false)
            if (tags.isEmpty()) {
                mHotTagGroupBeans.clear()
            } else if (mHotTagGroupBeans.isEmpty()) {
                mHotTagGroupBeans.add(tagGroup)
            } else {
                mHotTagGroupBeans[0] = tagGroup
            }
        }
        // The adapter is given the same group list every time, after it has been updated in place.
        mSearchTagGroupAdapter.setNewData(mHotTagGroupBeans)
    }

    override fun clickRightView(view: View) {

    }

    fun onResume() {

    }

    @Subscribe
    fun onPatientEvent(event: PatientBusEvent) {
        val patientListBean = event.patientListBean
        // Every row whose Id matches gets its tags replaced. For example, 3 incoming tags leave 2
        // on the row, and an empty incoming list gives the empty range 0 until -1, so the row ends
        // with no tags.
        for (bean in mPatientBeanList) {
            if (bean.Id == patientListBean.Id) {
                bean.mTagBeanList.clear()
                // the last tag of the incoming list is not copied
                for (i in 0 until patientListBean.mTagBeanList.size - 1) {
                    bean.mTagBeanList.add(patientListBean.mTagBeanList[i])
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun clickLeftView(view: View) {
        super.clickLeftView(view)
        activity.finish()
    }

    private fun initRefreshLayout() {
        mPatientManagementBinding.refreshLayout
                .setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // After 50 ms the refresh indicator is closed before the request is sent,
                        // and setNoMoreData(false) re-enables load-more after a previous end of
                        // data.
                        refreshLayout.layout.postDelayed(Runnable {
                            refreshLayout.finishRefresh()
                            page = 1
                            getData(false)
                            refreshLayout.setNoMoreData(false)
                        }, 50)
                    }
                })
        mPatientManagementBinding.refreshLayout
                .setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        refreshLayout.layout.postDelayed(Runnable {
                            // page moves forward before the request; the failure branch of getData
                            // steps it back.
                            ++page
                            getData(false)
                        }, 50)
                    }
                })

    }

    fun getData(isShowDialog: Boolean) {
        if (isShowDialog) {
            // Each dialog call creates a new ProgressDialog and replaces the reference; the reply
            // dismisses whichever one is current.
            dialog = ProgressDialog(activity, R.style.FullDialog)
            dialog!!.show()
        }
        APIManagerUtils.getInstance()
                .patientList("" + page, key, tag,
                        object : BaseHandler.MyHandler(activity) {
                            override fun handleMessage(msg: Message) {
                                super.handleMessage(msg)
                                if (dialog != null && dialog!!.isShowing) {
                                    dialog!!.dismiss()
                                }
                                // what == 0 is treated as success with a patient list in obj; a
                                // failing cast or update is caught and printed, leaving the list
                                // as it was.
                                if (msg.what == 0) {
                                    try {
                                        val patientList = msg.obj as List<PatientListBean>

                                        // A page-1 reply replaces the rows; later pages append,
                                        // e.g. 20 rows plus a 20-row page 2 give 40.
                                        if (page == 1) {
                                            mPatientBeanList.clear()
                                        }

                                        mPatientBeanList.addAll(patientList)

                                        mAdapter.notifyDataSetChanged()
                                        mPatientManagementBinding.refreshLayout.finishLoadMore()
                                        if (mPatientBeanList.size == 0) {

                                            mPatientManagementBinding.tvGone.visibility = View.VISIBLE

                                        } else {
                                            mPatientManagementBinding.tvGone.visibility = View.GONE
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // On failure, e.g. load-more from page 2 to 3, page returns to
                                    // 2 so the next load-more asks for 3 again; obj is shown as
                                    // the message on the content view's first child.
                                    mPatientManagementBinding.refreshLayout.finishLoadMore()
                                    if (page > 1) {
                                        --page
                                    }
                                    SnackbarUtil.showShorCenter((this@PatientManageEvent2.activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
                                            msg.obj as String)
                                }
                            }
                        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reacts only to request code 105 with RESULT_OK and data; key and tag are replaced from
        // its extras and page 1 is reloaded.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK
                && data != null) {
            key = data.getStringExtra("key")
            tag = data.getStringExtra("tag")
            page = 1
            getData(true)
        }
    }

    /**
     * Puts the tag's content into the search box and runs the same search as the keyboard action,
     * caching the keyword again.
     */
    override fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean) {
        val searchKey: String
        mPatientManagementBinding.tvCancel.visibility = View.VISIBLE
        mPatientManagementBinding.searchResultLayout.visibility = View.VISIBLE
        mPatientManagementBinding.editSearch.setText(searchTagBean.content)
        key = mPatientManagementBinding.editSearch.text.toString().trim()
        searchKey = key
        page = 1
        mPatientBeanList.clear()
        mAdapter.notifyDataSetChanged()
        getData(true)
        mViewModel.cacheLocalHistoryTag(ITEMS, searchKey)
    }

    override fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?) {
        // A null tagBean deletes all history for ITEMS; only stored history changes here, and the
        // displayed groups are not rebuilt.
        if (tagBean == null) {
            mViewModel.deleteLocalHistoryTagAll(ITEMS)
        } else {
            mViewModel.deleteLocalHistoryTag(ITEMS, tagBean.content)
        }
    }
}
