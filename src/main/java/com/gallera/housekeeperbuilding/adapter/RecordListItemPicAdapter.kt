/*
 * Shows a log entry's pictures as square cells, each loaded with Glide and centre-cropped, with
 * the add overlay always hidden. Tapping a cell records a tracking event and opens the big-picture
 * screen with every non-empty url and the tapped position.
 */
package com.gallera.housekeeperbuilding.adapter

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperbuilding.R
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

import java.util.ArrayList

/**
 * 运营日志里的图片列表
 */
class RecordListItemPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_record_pic) {

    /**
     * Side length of a square cell: a third of the screen width left after 158dp. For example,
     * 1080px wide at 3x density gives (1080 - 474) / 3 = 202px. It is computed once, on the first
     * bind.
     */
    private val itemHeight by lazy {
        (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 158F)) / 3
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.layoutParams.height = itemHeight
        holder.itemView.layoutParams.width = itemHeight
        holder.setGone(R.id.v_add_area, true)
        val imgRecordPic = holder.getView<ImageView>(R.id.img_record_pic)
        Glide.with(context)
                .load(item)
                .centerCrop()
                .into(imgRecordPic)
        holder.itemView.setOnClickListener {
            TrackManager.trackEvent("building_running_picture_check_ck")
            val bundle = Bundle()

            val list = ArrayList<String>()
            // Empty urls are dropped before joining.
            list.addAll(data.filter { it.isNotEmpty() })

            var picStr: String
            val builder = StringBuilder("")
            // Each url is followed by a comma, so urls a and b become "a,b,".
            for (pic in list) {
                builder.append("$pic,")
            }
            picStr = builder.toString()
            picStr = picStr.substring(0, picStr.length)

            bundle.putString("picList", picStr)
            bundle.putString("selectPosition", holder.layoutPosition.toString())
            ActivityRouter.open(context, "zaldevexCustomer://zaldevexCommonModule/showBigPics", bundle)
        }
    }
}
