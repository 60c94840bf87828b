/*
 * Loads a group's members and details and toggles its pin state through the IM group managers,
 * passing results to the view through the contract callbacks. Every request is asynchronous, and
 * each success handler calls mView when the reply arrives. A failed member or group lookup makes
 * no view call; a failed pin shows a toast.
 */
package com.gallera.im.imgroup.sublet

import android.text.TextUtils
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.im.base.ImSettings
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.ziroomcustomer.im.IM
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager

class SubletImGroupPresenter(view: SubletImGroupContract.View2) : BasePresenter2<SubletImGroupContract.View2>(view), SubletImGroupContract.Presenter {

    fun getHouseSource() {

    }

    /**
     * Passes 1 and 100 as the paging arguments. The view receives the response's list as it is.
     */
    fun getMembers(groupId: String) {
        GroupManager.instance()
            .remote()
            .getMembers(ImSettings.getUser_account(), groupId, 1, 100, object : GenericResultCallback<GroupMemberPage> {
                override fun onSuccess(response: GroupMemberPage) {
                    mView.getMembersSuccess(response.list)
                }

                override fun onFail(code: Int, s: String, throwable: Throwable) {

                }
            })
    }

    /**
     * Only the first GroupDetail is reported; a null or empty list ends with no view call. The
     * shown name is groupNotes when non-empty, else name: groupNotes "" with name "Room 3" reports
     * "Room 3".
     */
    fun getGroupInfo(uId:String,groupId: List<String>) {
        IM.getInstance().groupManager_2019().remote()
            .getGroups(ImSettings.getUser_account(), groupId, 1, 100, object : GenericResultCallback<GroupPageResult> {
                override fun onSuccess(response: GroupPageResult) {
                    if (response.list == null || response.list.size == 0) return
                    val g: GroupDetail = response.list[0]
                    val g_notes = if (TextUtils.isEmpty(g!!.groupNotes)) g!!.name else g!!.groupNotes
                    mView.getGroupInfo(g_notes, g.groupAvatar, g.isTopStatus)
                }

                override fun onFail(code: Int, msg: String, e: Throwable) {

                }
            })
    }


    fun changeRemark(name: String){

    }


    /**
     * On success the view gets back the topStatus that was requested, not a value read from the
     * response. On failure it shows the server message, or the throwable's message when msg is
     * empty.
     */
    fun topGroup(uId: String?, groupId: String, topStatus: Boolean) {
        IM.getInstance().groupManager_2019().remote().top(uId, groupId, topStatus, object : GenericResultCallback<Any> {
            override fun onSuccess(o: Any?) {
                mView.getTopInfo(topStatus)
            }

            override fun onFail(code: Int, msg: String, e: Throwable) {
                if (!TextUtils.isEmpty(msg)) ToastHelper.showToast(msg) else ToastHelper.showToast(e.message)
            }
        })
    }
}
