/*
 * Binds each Data item into a title-and-value row for the new-business management target list. A
 * tap navigates to the item's jumpRoute only when isCanClick is "1".
 */
package com.norrilio.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrilio.model.Data
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 目标——新业务管理
 *
 */
class AchievementTargetNewHouseManagementAdapter(private val mContext: Context) :
    BaseQuickAdapter<Data, BaseViewHolder>(R.layout.find_achievement_target_new_house_management_child_item_layout) {

    override fun convert(helper: BaseViewHolder, model: Data) {
        model?.apply {
            helper.setText(R.id.tv_title, text)
            helper.setText(R.id.tv_value, value)
            // The arrow is hidden only for "0", so items whose flag is neither "0" nor "1" show an
            // arrow whose tap is ignored.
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
