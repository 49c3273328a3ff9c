/*
 * Sets up a fragment whose top bar is sized to the status bar plus 50 dp, with a FragmentOneEvent
 * attached through data binding. Lifecycle callbacks (resume, pause, show or hide, view
 * destruction) are passed on to that event object and to an optional pink-variant event. Each call
 * is null-safe, so either event may be absent.
 */
package com.android.yunhu.health.doctor.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.yunhu.health.doctor.R
import com.android.yunhu.health.doctor.base.BaseFragment
import com.android.yunhu.health.doctor.databinding.FragmentOneBinding
import com.android.yunhu.health.doctor.databinding.FragmentOnePinkBinding
import com.android.yunhu.health.doctor.event.FragmentOneEvent
import com.android.yunhu.health.doctor.event.FragmentOnePinkEvent
import com.android.yunhu.health.doctor.utils.Utils
import com.yunhu.health.yhlibrary.utils.ScreenUtil

class FragmentOne : BaseFragment() {

    @JvmField
    var fragmentOneBinding: FragmentOneBinding? = null
    @JvmField
    var fragmentOnePinkBinding: FragmentOnePinkBinding? = null
    private var fragmentOneEvent: FragmentOneEvent? = null
    var fragmentOnePinkEvent: FragmentOnePinkEvent? = null
    override fun initView(inflater: LayoutInflater, container: ViewGroup) {
        // layoutID must be set before super.initView so the base class can use it, and rootView is
        // only read after that call.
        layoutID = R.layout.fragment_one
        super.initView(inflater, container)
        fragmentOneBinding = DataBindingUtil.bind(rootView!!)
        val layoutParams = fragmentOneBinding?.llTop?.layoutParams
        // For example, a 72 px status bar plus a 150 px dp2px result gives a 222 px top bar.
        layoutParams?.height = ScreenUtil.getStatusHeight(context) + Utils.dp2px(context, 50f)
        // The params are assigned back because setLayoutParams requests a new layout, which
        // changing the height field alone does not do.
        fragmentOneBinding?.llTop?.layoutParams = layoutParams
        val binding = fragmentOneBinding
        if (binding != null) {
            fragmentOneEvent = FragmentOneEvent(this)
            binding.setFragmentOneEvent(fragmentOneEvent)
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentOneEvent?.onResume()
        fragmentOnePinkEvent?.onResume()
    }

    /**
     * This fires only on show or hide transactions, not on resume: showing restarts the events'
     * running work and hiding stops it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fragmentOneEvent?.startRun()
            fragmentOnePinkEvent?.startRun()
        } else {
            fragmentOneEvent?.stopRun()
            fragmentOnePinkEvent?.stopRun()
        }
    }

    override fun onPause() {
        super.onPause()
        fragmentOneEvent?.onPause()
        fragmentOnePinkEvent?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentOneEvent?.onDestroy()
        fragmentOnePinkEvent?.onDestroy()
    }
}
