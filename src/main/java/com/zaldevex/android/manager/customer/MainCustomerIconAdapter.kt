package com.zaldevex.android.manager.customer

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.DensityUtils
import com.zaldevex.android.manager.bean.HaloToolBean

/**
 * 客户页面图标按钮Adapter
 */
class MainCustomerIconAdapter(layoutResId : Int) : BaseQuickAdapter<HaloToolBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HaloToolBean) {
        holder.setImageResource(R.id.img_manager_icon, item.resIconId)
        // The badge shows only on the message icon, and only when its count is not zero.
        holder.setVisible(
            R.id.tv_msg_num,
            if (item.isMessageIcon) item.msgCount != 0 else false
        )//消息角标显示设置
        val tv_msg_num = holder.getView<TextView>(R.id.tv_msg_num)
        // Counts above 99 are capped: 150 becomes "99+" and 7 stays "7".
        val format: String = if (item.msgCount > 99) "99+" else item.msgCount.toString()
        holder.setText(R.id.tv_msg_num, format)
        // A single character keeps zero padding. Two or more characters get 3dp padding on the
        // sides and 1dp on top and bottom.
        if (format.length < 2) {
            tv_msg_num.setPadding(0, 0, 0, 0)
        } else {
            tv_msg_num.setPadding(
                DensityUtils.dip2px(context, 3f),
                DensityUtils.dip2px(context, 1f),
                DensityUtils.dip2px(context, 3f),
                DensityUtils.dip2px(context, 1f)
            )
        }
    }

    /**
     * 修改消息icon
     */
    fun setMsgCount(msgCount:Int){
        if(data.size==0){
            return
        }
        var index = 0
        while (index < data.size) {
            val bean: HaloToolBean = data[index]
            if (bean.isMessageIcon) {
                bean.msgCount = msgCount
                // Refreshes go through runOnUiThread, so this may be called off the main thread.
                // The context must be an Activity or the cast throws.
                updateUI(index)
            }
            index++
        }
    }
    //更新指定位置item的ui
    private fun updateUI(position:Int){
        (context as Activity).runOnUiThread { notifyItemChanged(position) }
    }
}
