/*
 * Edits the pictures of a log entry in a grid of at most nine visible cells. An empty string as
 * the last item marks the add cell, which is drawn with a fixed add image; every other item is
 * loaded from its url with Glide. getRealCount reports the number of real pictures by leaving out
 * that trailing add cell.
 */
package com.gallera.housekeeperbuilding.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperbuilding.R
import com.zaldevex.commonlib.utils.DensityUtils

/**
 * 运营日志里的图片列表
 */
class RecordPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_record_pic) {

    /**
     * Cell height is a third of the screen width left after 139dp. For example, 1080px at 3x
     * density gives (1080 - 417) / 3 = 221px.
     */
    private val itemHeight by lazy {
        (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 139F)) / 3
    }

    override fun convert(holder: BaseViewHolder, url: String) {

        if (holder.layoutPosition >= 9) {
            //展示9张，不考虑翻页
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.layoutParams.height = itemHeight

        val imgRecordPic = holder.getView<ImageView>(R.id.img_record_pic)
        if (holder.layoutPosition == data.size - 1 && url.isNullOrEmpty()) {
            holder.setGone(R.id.v_add_area, true)
            imgRecordPic.setImageResource(R.drawable.housekeeperbuilding_image_add_cluster)
            imgRecordPic.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            holder.setGone(R.id.v_add_area, false)
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .into(imgRecordPic)
        }
    }

    /**
     * ["a","b",""] gives 2, ["a","b"] gives 2 and an empty list gives 0.
     */
    fun getRealCount(): Int {
        if (data.size > 0) {
            var itemAdd = 0
            if (data[data.size - 1].isNotEmpty()) {
                itemAdd = 0
            } else {
                itemAdd = 1
            }
            return if (itemAdd == 1) {
                data.size - 1
            } else data.size

        } else {
            return data.size
        }
    }

}
