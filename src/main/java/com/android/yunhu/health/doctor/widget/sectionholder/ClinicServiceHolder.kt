/*
 * Renders a home-screen cloud clinic section: a title, a tappable area that opens a redirect URL
 * in WebviewActivity, and two horizontal lists of software and computer items. createView must run
 * before setData. It looks up the lateinit views from rootView, and setData writes to them.
 * Calling setData first throws UninitializedPropertyAccessException.
 */
package com.android.yunhu.health.doctor.widget.sectionholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.yunhu.health.doctor.R
import com.android.yunhu.health.doctor.adapter.CloudClinicAdapter
import com.android.yunhu.health.doctor.adapter.ComputerClinicAdapter
import com.android.yunhu.health.doctor.bean.IndexBean
import com.android.yunhu.health.doctor.ui.WebviewActivity

class ClinicServiceHolder(context: Context, parent: ViewGroup) : SectionHolder(context, parent) {

    lateinit var tvTitle: TextView
    lateinit var viewContent: View
    lateinit var recycleSoft: RecyclerView
    lateinit var recycleComputer: RecyclerView


    override fun getType(): String = "yzs_software"

    override fun createView() {
        // rootView must be non-null after this super call; each !! lookup below throws otherwise.
        super.createView()
        tvTitle = rootView!!.findViewById(R.id.tvTitle)
        viewContent = rootView!!.findViewById(R.id.viewContent)
        recycleSoft = rootView!!.findViewById(R.id.recycleSoft)
        recycleComputer = rootView!!.findViewById(R.id.recycleComputer)
    }

    override fun getLayoutId() = R.layout.home_clinic_section

    /**
     * Each call replaces the click listener and creates new layout managers and adapters, so
     * binding new data rebuilds both lists from scratch.
     */
    fun setData(cloudClinic: IndexBean.CloudClinic) {
        tvTitle.text = cloudClinic.title
        viewContent.setOnClickListener {
            goWebView(cloudClinic.redirect_url)
        }

        //软件列表
        recycleSoft.apply {
            layoutManager =
                LinearLayoutManager(this@ClinicServiceHolder.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = CloudClinicAdapter(this@ClinicServiceHolder.context, cloudClinic.software_data)
        }

        //电脑端列表
        recycleComputer.apply {
            layoutManager =
                LinearLayoutManager(this@ClinicServiceHolder.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ComputerClinicAdapter(this@ClinicServiceHolder.context, cloudClinic.computer_data)
        }
    }

    /**
     * Sends the URL under the EXTRA_STRING key, with no other extras or flags.
     */
    fun goWebView(url: String) {
        val intent = Intent(context, WebviewActivity::class.java)
        intent.putExtra("EXTRA_STRING", url)
        context.startActivity(intent)
    }

}
