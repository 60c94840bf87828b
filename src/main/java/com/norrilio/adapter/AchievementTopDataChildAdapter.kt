/*
 * Binds each TopData item's text and value into the child top-data layout. Rows here have no arrow
 * and no click action.
 */
package com.norrilio.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrilio.model.TopData

/**
 * 顶部数据
 *
 */
class AchievementTopDataChildAdapter(private val mContext: Context) :
    BaseQuickAdapter<TopData, BaseViewHolder>(R.layout.find_achievement_top_data_child_layout) {

    override fun convert(helper: BaseViewHolder, model: TopData) {
        model?.apply {
            //标题
            helper.setText(R.id.tv_title, text)
            //金额
            helper.setText(R.id.tv_value, value)
        }
    }
}
