/*
 * Binds each group member into a list row: the remark name or nickname, a role tag, a circular
 * avatar and two action buttons. Only client-role rows show the buttons and divider. The buttons
 * are registered as child-click views, so the hosting list's child-click listener gets their taps
 * along with the row position.
 */
package com.gallera.im.imgroup.sublet

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.im.R
import com.zaldevex.commonlib.ziroomimage.view.PictureView
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember

class ImGroupMembersAdapter(layoutResId: Int) :
    BaseQuickAdapter<GroupMember, BaseViewHolder>(layoutResId, null) {

    /**
     * The hosting activity's OnItemChildClickListener only fires for ids listed here.
     */
    init {
        addChildClickViewIds(R.id.tv_chat_detail, R.id.tv_my_client_detail)
    }

    override fun convert(holder: BaseViewHolder, item: GroupMember) {
        bindMember(holder, item)
    }

    /**
     * The name is the remark name when it is non-empty, otherwise the nickname: a remarkName of ""
     * with nickname "Li" shows "Li". An unknown role gives an empty tag, which also hides the tag
     * view.
     */
    protected fun bindMember(holder: BaseViewHolder, item: GroupMember) {
        val name =
            if (!TextUtils.isEmpty(item?.remarkName)) item?.remarkName else item?.nickname
        val userRoleType = when (item.userRoleType) {
            "ROLE_SUBLETER" -> "转租者"
            "ROLE_CLIENT" -> "找房客"
            else -> ""
        }

        holder.setText(R.id.tv_member_name, name)
            .setText(R.id.tv_member_tag, userRoleType)
            .setGone(R.id.tv_member_tag, TextUtils.isEmpty(userRoleType))
            .setGone(R.id.tv_chat_detail,"ROLE_CLIENT" != item.userRoleType)
            .setGone(R.id.tv_my_client_detail,"ROLE_CLIENT" != item.userRoleType)
            .setGone(R.id.v_line_1,"ROLE_CLIENT" != item.userRoleType)
            .getView<PictureView>(R.id.piv_avatar)
            .setImageUri(item?.avatar)
            .setPlaceHolderImage(R.drawable.defalt_head_icon_keeper)
            .setRoundAsCircle(true)
            .display()
    }
}
