/*
 * Shows one row per patient conversation: name, title, last message, a relative time, an unread
 * badge and an avatar. msg_time is read as seconds in a string and turned into milliseconds.
 * handleDate then picks a format by how many calendar days separate that time from today.
 */
package com.android.yunhu.health.doctor.module.patientmanage.adapter

import com.android.yunhu.health.doctor.module.patientmanage.R
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageBean
import com.android.yunhu.health.module.core.bitmap.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class PatientMessageAdapter(data: MutableList<PatientMessageBean>) :
    BaseQuickAdapter<PatientMessageBean, BaseViewHolder>(R.layout.patientmanage_message_item,data) {
    override fun convert(helper: BaseViewHolder, item: PatientMessageBean?) {
        item?.let {
            helper.setText(R.id.tvName, item.user_info?.nickname)
                .setText(R.id.tvAge, item.user_info?.title)
                .setText(R.id.tvLastMessage, item.content)
            // A null or non-numeric msg_time skips setting tvTime; the factor 1000 turns seconds
            // into milliseconds, e.g. 90 becomes 90000.
            item.msg_time?.toLongOrNull()?.let { msgTime ->
                helper.setText(R.id.tvTime,handleDate(msgTime*1000))
            }
            val unread = item.unread
            // The badge shows only for a positive count; null, zero or a negative count hides it.
            if (unread != null && unread > 0) {
                helper.setText(R.id.tvUnreadNumber, unread.toString())
                    .setVisible(R.id.tvUnreadNumber, true)
            } else {
                helper.setVisible(R.id.tvUnreadNumber, false)
            }
            ImageLoader.getInstance().with(mContext)
                .load(item.user_info?.head_pic)
                .build().into(helper.getView(R.id.imgHeaderIcon))
        }
    }

    private fun handleDate(time:Long):String{
        val sdf=SimpleDateFormat("yyyy-MM-dd")
        val dateTemp=Date(time)
        // Formatting and then parsing with a date-only pattern cuts both instants to local
        // midnight, so the difference below counts calendar days, not elapsed hours.
        val today=sdf.parse(sdf.format(dateTemp))
        val date=sdf.parse(sdf.format(Date()))
        val length=(date.time-today.time)/(24*60*60*1000)
        // For example, a message at 23:50 yesterday read at 00:10 today gives a difference of 1
        // and shows 昨天 (yesterday). The same day, or a later day, gives below 1 and shows HH:mm,
        // and anything older shows yyyy/MM/dd.
        if(length<1){
            return SimpleDateFormat("HH:mm").format(dateTemp)
        }else if(length==1L){
            return "昨天"
        }else{
            return SimpleDateFormat("yyyy/MM/dd").format(dateTemp)
        }
    }
}
