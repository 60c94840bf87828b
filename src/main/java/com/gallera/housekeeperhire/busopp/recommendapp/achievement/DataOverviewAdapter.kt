/*
 * Binds each org entry of AchievementModel to a row with an avatar, a name, an optional job name
 * and a count; convert hands every item to bindOverviewItem.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.achievement

import android.graphics.PointF
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.AchievementModel
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class DataOverviewAdapter:BaseQuickAdapter<AchievementModel.AchievementInfoData, BaseViewHolder>(R.layout.item_recommend_app_keeper_info) {
    override fun convert(holder: BaseViewHolder, item: AchievementModel.AchievementInfoData){
        bindOverviewItem(holder,item)
    }

    /**
     * 数据概览item
     */
    protected fun bindOverviewItem(holder: BaseViewHolder, item: AchievementModel.AchievementInfoData) {
        val ivAvatar = holder.getView<PictureView>(R.id.iv_avatar)
        // A focus at the horizontal centre and the top edge keeps the upper part of the photo when
        // the image is cropped.
        val focusPoint = PointF()
        focusPoint.x = 0.5f
        focusPoint.y = 0f
        val hierarchy = ivAvatar.hierarchy
        hierarchy.setActualImageFocusPoint(focusPoint)
        ivAvatar.setImageUri(item.photo)?.display()
        holder.setText(R.id.tv_name, item.name)
        // Both branches set visibility because rows are recycled, and a hidden job name must be
        // shown again.
        if (HousekeeperUtils.isEmpty(item.jobName)) {
            holder.setGone(R.id.tv_job_name, true)
        } else {
            holder.setGone(R.id.tv_job_name, false)
            holder.setText(R.id.tv_job_name, item.jobName)
        }
        // The count is shown with a "次" suffix, so 12 becomes "12次".
        holder.setText(R.id.tv_value, item.value.toString() + "次")
    }
}
