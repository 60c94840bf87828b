/*
 * Renders a certificate follow-up conversation as two sides. Items whose from equals the keeper id
 * given at construction use the zr views; all others use the fd views. Each row shows only one
 * side's time and message. The time is formatted as year-month-day hour:minute.
 */
package com.gallera.housekeeperrent.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.CerInfoBean

/**
 * 对话列表的适配器
 */
class CertInfoMsgListAdapter(keeperId: String) : BaseQuickAdapter<CerInfoBean.FollowupCertForMsgBean, BaseViewHolder>(R.layout.item_cert_msg_list, null) {
    /**
     * Set once in init from the constructor argument, then compared with every item's from to
     * choose the side.
     */
    var keeperid = ""
    init {
        this.keeperid = keeperId
    }
    override fun convert(holder: BaseViewHolder, item: CerInfoBean.FollowupCertForMsgBean) {
        // Holders are never reused, so each row's visibility and text are bound fresh.
        holder.setIsRecyclable(false)
        if (keeperid == item.from) {
            holder.setVisible(R.id.tv_zr_time, true)
            holder.setVisible(R.id.tv_zr_msg, true)
            holder.setGone(R.id.tv_fd_time, true)
            holder.setGone(R.id.tv_fd_msg, true)

            // A null sendTime leaves the time view's existing text; otherwise the value is turned
            // into a long and formatted.
            if (item.sendTime != null) {
                holder.setText(
                    R.id.tv_zr_time, DateUtils.convertTime(
                        "yyyy-MM-dd HH:mm",
                        item.sendTime.toLong()
                    )
                )
            }
            holder.setText(R.id.tv_zr_msg, item.msg)

        } else {
            // Any item not from the keeper lands here, including one whose from is null.
            holder.setVisible(R.id.tv_fd_time, true)
            holder.setVisible(R.id.tv_fd_msg, true)
            holder.setGone(R.id.tv_zr_time, true)
            holder.setGone(R.id.tv_zr_msg, true)
            if (item.sendTime != null) {
                holder.setText(
                    R.id.tv_fd_time, DateUtils.convertTime(
                        "yyyy-MM-dd HH:mm",
                        item.sendTime.toLong()
                    )
                )
            }
            holder.setText(R.id.tv_fd_msg, item.msg)
        }
    }
}
