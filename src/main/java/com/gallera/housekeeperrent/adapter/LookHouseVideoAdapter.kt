/*
 * Binds recorded viewing videos: a source label, a duration written as mm:ss, the house name and a
 * preview frame. The preview height is worked out once from the screen width. Local videos show an
 * in-memory bitmap, while other videos load an image URI. Helper methods count or collect the
 * local entries.
 */
package com.gallera.housekeeperrent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.VideoInfoBean
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ScreenUtils
import com.zaldevex.commonlib.ziroomimage.view.PictureView

class LookHouseVideoAdapter : BaseQuickAdapter<VideoInfoBean, BaseViewHolder>(R.layout.item_look_house_video) {

    private val dp30 by lazy { DensityUtils.dip2px(context, 30f) }
    private val screenWidth by lazy { ScreenUtils.getScreenWidth(context) }
    private val picWidth by lazy { screenWidth - dp30 }
    /**
     * Keeps the preview at a 329:185 ratio of screen width minus 30dp. For example, a 1080px
     * screen at 3x gives 990px wide and 990*185/329 = 556px high, with integer division.
     */
    private val picHeight by  lazy { picWidth * 185 / 329 }

    override fun convert(helper: BaseViewHolder, item: VideoInfoBean) {
        // "ZO_UPLOAD" and "local" share the same album-upload label, and any other source shows
        // "其他".
        val type = when (item.videoSource) {
            "ZO_UPLOAD" -> "相册上传"
            "local" -> "相册上传"
            "WECHAT_MESSAGE" -> "企业微信记录"
            else -> "其他"
        }
        helper.setText(R.id.tv_type, type)
                .setText(R.id.tv_time, getTimeData(item.duration))
                .setText(R.id.tv_house_name, item.houseName)

        //预览图大小
        val ivVideo = helper.getView<PictureView>(R.id.iv_video)
        ivVideo.layoutParams.height = picHeight
        if (item.videoSource == "local") {
            // A local video without a first-frame bitmap gets its drawable cleared, so a recycled
            // view does not keep a stale frame.
            item.firstFrameBitmap?.let { ivVideo.setImageBitmap(it) } ?: ivVideo.setImageDrawable(null)
        } else {
            ivVideo.setImageURI(item.firstFrameImg)
        }
    }

    private fun getTimeData(second: Int?): String {
        val min = (second ?: 0) / 60
        val sec = (second ?: 0) % 60
        // Each part is padded to two digits below 10. For example, 125 seconds gives "02:05", and
        // null gives "00:00".
        return "${if (min < 10) "0$min" else min}:${if (sec < 10) "0$sec" else sec}"
    }

    //获取本地数量
    fun getLocalNum(): Int {
        var size = 0
        data.forEach {
            if (it.videoSource == "local") size++
        }
        return size
    }

    //获取本地视频数据集合
    fun getLocalVideo(): MutableList<VideoInfoBean> {
        val mutableList = mutableListOf<VideoInfoBean>()
        data.forEach {
            if (it.videoSource == "local") mutableList.add(it)
        }
        return mutableList
    }
}
