/*
 * Declares the callbacks the group-settings presenter uses to report loaded members, group info,
 * pin results and house source back to its view.
 */
package com.gallera.im.imgroup.sublet

import com.gallera.commonlib.godbase.mvp.MvpView
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember

interface SubletImGroupContract {
    interface View2 : MvpView {
        fun getHouseSourceSuccess()

        fun getMembersSuccess(list: MutableList<GroupMember>)

        fun getGroupInfo(groupName: String, groupAvatar: String, topStatus: Boolean)

        fun getTopInfo(topStatus: Boolean)
    }

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
