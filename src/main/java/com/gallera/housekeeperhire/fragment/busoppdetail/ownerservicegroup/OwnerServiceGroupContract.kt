/*
 * Links the owner service group fragment and its presenter: Presenter adds no members, and View2
 * declares the two success callbacks the presenter calls.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.ownerservicegroup

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.housekeeperhire.model.busoppdetail.OwnerChatInfo

interface OwnerServiceGroupContract {
    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 : MvpView {
       fun queryChatInfoSuccess(ownerChatInfo: OwnerChatInfo?)
       fun sendMessageToChatSuccess()
    }
}
