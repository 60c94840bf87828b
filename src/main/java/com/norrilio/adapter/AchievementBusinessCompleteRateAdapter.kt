/*
 * Binds each ComplexData item into a row that shows its title, value and unit. The isCanClick flag
 * decides two things: whether the row shows a right arrow, and whether a tap opens jumpRoute
 * through ActivityRouter.
 */
package com.norrilio.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrilio.model.ComplexData
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * （新业务）业务完成率适配器
 *
 */
class AchievementBusinessCompleteRateAdapter(private val mContext: Context) :
    BaseQuickAdapter<ComplexData, BaseViewHolder>(R.layout.find_achievement_business_complete_rate_child_item_layout) {

    override fun convert(helper: BaseViewHolder, model: ComplexData) {
        model?.apply {
            helper.setText(R.id.tv_title, text)
            //业务达成率
            helper.setText(R.id.tv_value, value)
            // Both branches set the unit text, so every bound row gets a unit, and that unit is
            // empty when unit is null.
            if (unit != null) {
                helper.setText(R.id.tv_unit, unit)
            } else {
                helper.setText(R.id.tv_unit, "")
            }

            // The arrow is hidden only when isCanClick is exactly "0", while the tap works only
            // for exactly "1". A row with any other value, such as null, keeps its arrow but does
            // nothing when tapped.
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
