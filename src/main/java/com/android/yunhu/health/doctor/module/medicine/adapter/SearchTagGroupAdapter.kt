/*
 * Binds each tag group to a row holding a title, a bin shown only for the history group (type 2)
 * and a flow of tags. Taps and deletes are reported to the SearchTagAdapterListener first, and
 * then the adapter changes its own data. Tags removed by long press go into removedTags for the
 * adapter's lifetime. A row rebound later still hides them, even though its group's tag list is
 * unchanged.
 */
package com.android.yunhu.health.doctor.module.medicine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.yunhu.health.doctor.R
import com.android.yunhu.health.doctor.module.medicine.bean.HotTagBean
import com.android.yunhu.health.doctor.module.medicine.bean.HotTagGroupBean
import com.android.yunhu.health.doctor.widget.flowlayout.FlowLayout
import com.android.yunhu.health.doctor.widget.flowlayout.TagAdapter
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Groups of search tags: a tap on a tag searches it; the bin of the history group deletes the whole
 * history, a long press on one of its tags that entry.
 */
class SearchTagGroupAdapter(data: List<HotTagGroupBean>) :
    BaseQuickAdapter<HotTagGroupBean, BaseViewHolder>(R.layout.app_item_search_tag_group, data) {
    private var listener: SearchTagAdapterListener? = null
    /**
     * Identity-based set, so only the exact tag objects that were long-pressed are hidden, not
     * other tags with the same content.
     */
    private val removedTags: MutableSet<HotTagBean> = Collections.newSetFromMap(IdentityHashMap<HotTagBean, Boolean>())

    fun setSearchTagAdapterListener(listener: SearchTagAdapterListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: HotTagGroupBean) {
        helper.setText(R.id.tvTagGroupTitle, item.title)
        helper.setVisible(R.id.imgDeleteTags, item.type == 2)
        // Reports the whole group to the listener with a null tag, then drops the group from the
        // adapter's data and redraws every row.
        helper.getView<View>(R.id.imgDeleteTags).setOnClickListener {
            listener?.onDelete(item, null)
            data.remove(item)
            notifyDataSetChanged()
        }
        val flow = helper.getView<TagFlowLayout>(R.id.flowTags)
        // A filtered copy, so removals never touch item.tags. For example, if the tags are a, b
        // and c and b was removed earlier, a rebind shows a and c.
        val tags = item.tags.filterNot { it in removedTags }.toMutableList()
        flow.adapter = object : TagAdapter<HotTagBean>(tags) {
            override fun getView(parent: FlowLayout, position: Int, t: HotTagBean): View {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_history_tag, parent, false)
                (view.findViewById<View>(R.id.item_search_history_tag_name) as TextView).text = t.content
                // Only the history group gets the long-press delete; other groups' tags can only
                // be tapped.
                if (item.type == 2) {
                    view.setOnLongClickListener {
                        listener?.onDelete(item, t)
                        // Removing from the same list the click handler indexes keeps positions
                        // aligned with the shown tags. removedTags keeps the tag hidden on later
                        // rebinds.
                        tags.remove(t)
                        removedTags.add(t)
                        notifyDataChanged()
                        true
                    }
                }
                return view
            }
        }
        // The position indexes the filtered tags list. After b is removed from a, b and c,
        // position 1 is c.
        flow.setOnTagClickListener { view, position, _ ->
            listener?.onTagClick(view, position, tags[position])
            true
        }
    }

    interface SearchTagAdapterListener {
        fun onTagClick(view: View, position: Int, searchTagBean: HotTagBean)

        fun onDelete(item: HotTagGroupBean, tagBean: HotTagBean?)
    }
}
