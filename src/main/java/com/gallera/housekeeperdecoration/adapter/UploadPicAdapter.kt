package com.gallera.housekeeperdecoration.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.bean.PictureItemBean
import com.zaldevex.commonlib.ziroomimage.view.PictureView

/**
 * 验收图片: 已选的图片 (本地图优先), 上传失败的可重传; 末尾的"添加"格子 (isAdd) 选新图. 只读时不能删.
 */
class UploadPicAdapter(data: MutableList<PictureItemBean>) :
    BaseQuickAdapter<PictureItemBean, BaseViewHolder>(R.layout.item_upload_pic_add, data) {

    private var mListener: OnPicActionListener? = null
    private var mIsReadOnly = false

    fun setIsReadOnly(readOnly: Boolean) {
        mIsReadOnly = readOnly
        notifyDataSetChanged()
    }

    fun setOnClickItemListener(listener: OnPicActionListener?) {
        mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: PictureItemBean) {
        val position = holder.adapterPosition - headerLayoutCount
        holder.setGone(R.id.iv_play, true)
        if (item.isAdd) {
            holder.setGone(R.id.iv, false)
            holder.setGone(R.id.iv_head, true)
            holder.setGone(R.id.rl_fail, true)
            holder.setGone(R.id.iv_del, true)
        } else {
            holder.setGone(R.id.iv, true)
            holder.setGone(R.id.iv_head, false)
            holder.setGone(R.id.rl_fail, item.isSuccess)
            holder.setGone(R.id.iv_del, mIsReadOnly)
            val picture = holder.getView<PictureView>(R.id.iv_head)
            if (!HousekeeperUtils.isEmpty(item.localUrl)) {
                picture.setLocalImageUri(item.localUrl).display()
            } else if (!HousekeeperUtils.isEmpty(item.pictureUrl)) {
                picture.setImageUri(item.pictureUrl).display()
            }
        }
        holder.getView<android.view.View>(R.id.item_layout).setOnClickListener {
            if (item.isAdd) mListener?.onAdd(position) else mListener?.jumpIntoBigPic(position)
        }
        holder.getView<android.view.View>(R.id.iv_del).setOnClickListener { mListener?.onDelete(position) }
        holder.getView<android.view.View>(R.id.fail_btn).setOnClickListener { mListener?.reUpload(position) }
    }

    interface OnPicActionListener {
        fun onAdd(position: Int)
        fun onDelete(position: Int)
        fun jumpIntoBigPic(position: Int)
        fun reUpload(position: Int)
    }
}
