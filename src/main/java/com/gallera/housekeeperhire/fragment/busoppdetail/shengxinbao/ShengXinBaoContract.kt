/*
 * Defines the view and presenter contract for the panel: the presenter takes a
 * business-opportunity number, loads the panel info or sends it to the owner, and hands each
 * result back through the matching view callback.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.shengxinbao

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.shengxinbao.SendToOwnerInfo
import com.gallera.housekeeperhire.model.shengxinbao.ShengXinBaoInfo

interface ShengXinBaoContract {

    interface ShengXinBaoView : MvpView {
        fun onReceiveShengXinBaoInfo(shengXinBaoInfo: ShengXinBaoInfo)

        fun onReceiveSendToOwnerInfo(result: SendToOwnerInfo)
    }

    interface ShengXinBaoPresenter : Presenter {
        fun getShengXinBaoInfo(busOppNum: String?)
        fun sendToOwner(busOppNum: String?)
    }

}
