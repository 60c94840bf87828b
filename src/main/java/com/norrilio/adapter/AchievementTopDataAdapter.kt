/*
 * Binds each TopData item into the top data card, showing its title and amount. The card reveals
 * its nested recyclerView only when childData exists, and it routes to jumpRoute on tap when
 * isCanClick is "1".
 */
package com.norrilio.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrilio.model.TopData
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 顶部数据适配器
 *
 */
class AchievementTopDataAdapter(private val mContext: Context) :
    BaseQuickAdapter<TopData, BaseViewHolder>(R.layout.find_achievement_top_data_layout) {

    override fun convert(helper: BaseViewHolder, model: TopData) {
        model?.apply {
            //标题
            helper.setText(R.id.tv_title, text)
            //金额
            helper.setText(R.id.tv_value, value)

            // The nested list is hidden only when childData is null, so an empty non-null list
            // still leaves it visible. This adapter never fills that list itself.
            helper.setGone(R.id.recyclerView, childData == null)

            helper.setGone(R.id.img_arrow_right, "0" == isCanClick)
            //点击事件
            helper.itemView.setOnClickListener({
                if ("1" == isCanClick) {
                    ActivityRouter.open(context, jumpRoute)
                }
            })
        }
    }
}
