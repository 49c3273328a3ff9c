/*
 * Shows the doctor's latest patient chats, with shortcuts to search, adding a patient by QR scan,
 * and web pages for group management and group messages. Dagger injects the view-model factory in
 * initInject. getViewModel reads that lateinit factory, so initInject must run first. Each
 * onResume and each pull-to-refresh asks the view model for chats with im_type "2". The observed
 * LiveData then replaces the adapter's list and ends the refresh animation.
 */
package com.android.yunhu.health.doctor.module.patientmanage.view

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.yunhu.health.doctor.http.HttpRequestManager
import com.android.yunhu.health.doctor.module.patientmanage.R
import com.android.yunhu.health.doctor.module.patientmanage.adapter.PatientMessageAdapter
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageBean
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageVo
import com.android.yunhu.health.doctor.module.patientmanage.injection.component.DaggerPatientManageComponent
import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule
import com.android.yunhu.health.doctor.module.patientmanage.viewmodel.PatientManageViewModel
import com.android.yunhu.health.doctor.module.patientmanage.viewmodel.PatientManageViewModelFactory
import com.android.yunhu.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.yunhu.health.module.core.constant.RouterConstant
import com.android.yunhu.health.module.core.utils.RouterUtil
import com.android.yunhu.health.module.core.widget.CommonActionBar
import com.link.general_statelayout.StateLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import javax.inject.Inject

/**
 * Registered with ARouter, so other modules open this screen through
 * RouterConstant.Page_PatientCenter.
 */
@Route(path = RouterConstant.Page_PatientCenter)
class PatientCenterActivity constructor(
        private var mLayoutId: Int = R.layout.patientmanage_center_activity
) : BaseMvvmActivity<PatientManageViewModel>() {

    @Inject
    lateinit var patientManageFactory: PatientManageViewModelFactory

    /**
     * The adapter starts empty and is never replaced; new data only swaps its contents through
     * setNewData.
     */
    private val mPatientMessageAdapter = PatientMessageAdapter(ArrayList<PatientMessageBean>())

    override fun getMLayoutId(): Int {
        return mLayoutId
    }

    override fun setMLayoutId(mLayoutId: Int) {
        this.mLayoutId = mLayoutId
    }

    /**
     * Builds a fresh component on each call, and only patientManageFactory is filled from it.
     */
    override fun initInject() {
        DaggerPatientManageComponent.builder()
            .patientManageModule(PatientManageModule())
            .build()
            .injectActivity(this)
    }

    override fun initView() {
        findViewById<CommonActionBar>(R.id.topBar).apply {
            setTitle("患者中心")
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            RouterUtil.navigation("/app/patientmanage2")
        }
        findViewById<LinearLayout>(R.id.addPatientLayout).setOnClickListener {
            RouterUtil.navigation("/qrscan/main")
        }
        findViewById<LinearLayout>(R.id.groupManageLayout).setOnClickListener {
            // Each web page address is the server base plus a fragment route after "#". The
            // fragment is not sent to the server, so the loaded page itself resolves the route.
            val sb = StringBuilder().apply {
                append(HttpRequestManager.server())
                append("/mjkb-patient-manage/index.html#/my_patient?")
            }
            RouterUtil.navigationWebView(sb.toString())
        }
        findViewById<LinearLayout>(R.id.groupSendMessageLayout).setOnClickListener {
            val sb = StringBuilder().apply {
                append(HttpRequestManager.server())
                append("/mjkb-patient-manage/index.html#/message?")
            }
            RouterUtil.navigationWebView(sb.toString())
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Pull-to-refresh clears the no-more-data flag and reloads without the loading dialog. The
        // header animation stops when the observer set in initViewObservable receives the result.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            it.resetNoMoreData()
            mViewModel?.requestChatList(im_type = "2", isShowDialog = false)
        }
        findViewById<RecyclerView>(R.id.listOfMessage).apply {
            adapter = mPatientMessageAdapter
        }
        // getItem is nullable, so a tap with no item does nothing. Example: a user_id of 123
        // produces the server base followed by "/mjkc-consult/index.html#/online/2/123?im_type=2".
        mPatientMessageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mPatientMessageAdapter.getItem(position)
            if (item != null) {
                val sb = StringBuilder().apply {
                    append(HttpRequestManager.server())
                    append("/mjkc-consult/index.html#/online/2/")
                    append(item.user_info?.user_id)
                    append("?im_type=2")
                }
                RouterUtil.navigationWebView(sb.toString())
            }
        }
    }

    /**
     * Reloading on every resume updates the list each time the user comes back to this screen, for
     * example from a chat web page.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun loadData() {
        // Leaves isShowDialog at the view model's default, unlike the refresh path, which passes
        // false.
        mViewModel?.requestChatList(im_type = "2")
    }

    override fun initViewObservable() {
        mViewModel?.apply {
            // Both branches finish the refresh, so the header never stays spinning. A null result
            // or an empty message list clears the adapter instead of keeping old rows.
            livePatientMessageVo?.observe(
                    this@PatientCenterActivity,
                    Observer<PatientMessageVo> { data ->
                        if (data != null && !data.chat_messages.isNullOrEmpty()) {
                            mPatientMessageAdapter.setNewData(data.chat_messages)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        } else {
                            mPatientMessageAdapter.setNewData(null)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        }
                    }
            )

        }
    }

    /**
     * ViewModelProviders keeps one instance per activity across configuration changes, and the
     * injected factory supplies the repository that the view model needs.
     */
    override fun getViewModel(): PatientManageViewModel {
        return ViewModelProviders.of(this, patientManageFactory).get(PatientManageViewModel::class.java)
    }

    override fun initStatusLayout() {
        setMStatusLayoutManager(StateLayoutManager.newBuilder(this).contentView(getMLayoutId()).build())
    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }
}
