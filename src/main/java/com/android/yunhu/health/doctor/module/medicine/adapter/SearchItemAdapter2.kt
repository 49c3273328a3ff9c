/*
 * Binds a mixed list of header rows (type 1) and project rows (type 2) to two layouts, and leaves
 * it to subclasses to decide whether each project is selected or starred. On every bind, the
 * adapter writes the subclass answers onto the bean before it draws the icons. So the bean's flags
 * follow the subclass and are refreshed each time a row is bound.
 */
package com.android.yunhu.health.doctor.module.medicine.adapter

import android.text.Html
import com.android.yunhu.health.doctor.module.medicine.bean.ProjectBean
import com.android.yunhu.health.doctor.module.medicine.bean.SearchItemGroupEntity
import com.android.yunhu.health.doctor.module.reception.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class SearchItemAdapter2(data: List<SearchItemGroupEntity>) :
    BaseMultiItemQuickAdapter<SearchItemGroupEntity, BaseViewHolder>(data) {
    init {
        // These type numbers must match the cases in convert below, which select the layout's
        // views to fill.
        addItemType(1, R.layout.reception_inspection_group_item)
        addItemType(2, R.layout.reception_search_inspection_item)
    }


    override fun convert(helper: BaseViewHolder, item: SearchItemGroupEntity?) {
        when (item?.type) {
            1 -> {
                helper.setText(R.id.tvTitle, item.title)
            }
            2 -> {
                item.data?.let {
                    if (it is ProjectBean) {
                        // Writes the subclass answers onto the bean first, so the icons drawn
                        // below and any later reader of the bean see the same state.
                        it.isSelect = isSelect(it)
                        it.isStar = isStar(it)
                        helper.setText(R.id.tvTitle, Html.fromHtml(it.name))
                        helper.setText(R.id.tvPrice, it.cost)

                        if (it.isSelect) {
                            helper.setImageResource(R.id.imgSelected, R.drawable.icon_selected_item)
                        } else {
                            helper.setImageResource(R.id.imgSelected, R.drawable.icon_unselected_item)
                        }
                        if (it.isStar) {
                            helper.setImageResource(R.id.imgStar, R.drawable.icon_star)
                        } else {
                            helper.setImageResource(R.id.imgStar, R.drawable.icon_unstar)
                        }
                    }
                }
                // Listeners are added even when data is null or not a ProjectBean, so click
                // handlers should not assume the item holds a ProjectBean.
                helper.addOnClickListener(R.id.selectLayout, R.id.starLayout)
            }
        }
    }

    /**
     * 查询是否选中
     */
    abstract fun isSelect(item: ProjectBean): Boolean

    /**
     * 查询是否收藏
     */
    abstract fun isStar(item: ProjectBean): Boolean

}
