/*
 * Binds each follow-up type entry to a list row, showing its name and tip text and picking the
 * title colour and icon from the type's value and whether the entry can be clicked. Each of the
 * known values WECHAT, IM and CALL has its own pair of icons: one for a clickable entry and one
 * for a disabled entry. Any other value falls back to the face icons. An entry with no follow-up
 * type gets text and colour but no icon call.
 */
package com.gallera.housekeeperrent.dialog

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.FollowUpTypeModel

/**
 * 跟进方式选择列表适配器
 */
class SelectTypeListAdapter(
    var relationCode: String,
    var keeperid: String,
    var userId: String
) : BaseQuickAdapter<FollowUpTypeModel.FollowupTypeListBean, BaseViewHolder>(R.layout.rt_item_follow_up_type) {
    override fun convert(
        holder: BaseViewHolder,
        item: FollowUpTypeModel.FollowupTypeListBean
    ) {
        // Turning recycling off keeps this holder out of RecyclerView's reuse pool. Because of
        // that, a row whose follow-up type is null cannot show an icon left over from another
        // item.
        holder.setIsRecyclable(false)
        holder.setText(R.id.title, item.followupType?.name)
            .setText(R.id.msg, item.followupTypeTips)
        // Both branches set a colour, so each bound row gets one. A clickable entry gets the dark
        // title and a disabled entry gets the light grey title.
        if (item.isCanClick) {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.gray_2D2D2D)) //正常为黑色
        } else {
            holder.setTextColor(R.id.title, ContextCompat.getColor(context, R.color.gray_CBCCCF)) //不可点击灰色
        }
        // 没有跟进方式时不设置图标
        if (item.followupType != null) {
            // The match is on exact string values. For example, a value of "VISIT" or any unlisted
            // value reaches the else branch and shows the face icons.
            when (item.followupType.value) {
                //微信
                "WECHAT" -> {
                    if (item.isCanClick) {
                        //正常
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_type_wechat)
                    } else {
                        //不可点击
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_not_bind_wechat)
                    }
                }
                //IM
                "IM" -> {
                    if (item.isCanClick) {
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_type_im)
                    } else {
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_not_im)
                    }
                }
                "CALL" -> {
                    //电话
                    if (item.isCanClick) {
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_type_tel)
                    } else {
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_not_tel)
                    }
                }
                else -> {
                    //其他
                    if (item.isCanClick) {
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_type_face)
                    } else {
                        holder.setImageResource(R.id.icon, R.drawable.dialog_icon_not_face)
                    }
                }
            }
        }
    }
}
