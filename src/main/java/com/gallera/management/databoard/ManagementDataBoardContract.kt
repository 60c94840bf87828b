/*
 * Declares both sides of the data board: the requests the activity makes on its presenter and the
 * callbacks made back on the activity. The view callbacks take nullable results, which
 * ManagementDataBoardActivity mostly treats as a signal to hide the matching card.
 */
package com.gallera.management.databoard

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.TipsModel
import com.gallera.management.model.DataBoardPermissionModel
import com.gallera.management.model.EyesOfSauronHomeExtModel
import com.gallera.management.model.GainHireHomeModel
import com.gallera.management.model.HomepageThemeModel
import com.gallera.management.model.NewRoomSigningModle

/**
 * 数据看板 接口
 */
class ManagementDataBoardContract {
    interface DataBoardView : MvpView {
        fun  refreshThemes(model: HomepageThemeModel?)

        fun refreshPermissionModules(list: MutableList<DataBoardPermissionModel>?)

        fun refreshGainHireData(result: GainHireHomeModel?)

        fun  responseNewCheckoutRoom(result:GainHireHomeModel?)

        fun responseNewCheckoutRoomList(result:List<GainHireHomeModel.ListDTO>?)

        /**
         * 签约业绩看板
         */
        fun responseNewRoomSigning(result: NewRoomSigningModle?)

        /**
         * Takes a non-null list, unlike the other data callbacks, and only feeds the
         * new-checkout-room card.
         */
        fun setTips(tips: List<TipsModel>)

        /**
         * 出租业绩看板
         */
        fun  refreshGmvTargetData(result:GainHireHomeModel?)

        //查询 天眼看板
        fun  initSauronList(result: List<EyesOfSauronHomeExtModel>?)

        fun  finishLoading()
    }

    interface DataBoardPresenter : Presenter{
        /**
         * The activity calls this once from initDatas, before any permission list exists.
         */
        fun  getServerData()

        fun  getGainHireData()

        fun  getGmvTargetData()

        fun  getSauronListData()

        fun  requestNewCheckoutRoom()

        fun  requestNewCheckoutRoomList()

        fun  requestTipData()


    }
}
