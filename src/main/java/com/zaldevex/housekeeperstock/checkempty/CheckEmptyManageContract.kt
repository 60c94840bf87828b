/*
 * Declares the view and presenter pair for the empty-check management screen. The view receives,
 * each through its own callback, whether to show a share button, the management list, the keeper
 * list and the state list. The presenter contract adds nothing beyond Presenter.
 */
package com.zaldevex.housekeeperstock.checkempty

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageIsShowShare
import com.zaldevex.housekeeperstock.checkempty.model.KeeperStateBean

class CheckEmptyManageContract {



    interface CheckEmptyManageView : MvpView {
        /**
         * 是否显示分享按钮
         */
        fun obtainIsShowShareBtnResult(isShowShareBtn: CheckEmptyManageIsShowShare)

        /**
         * 获取空看列表
         */
        fun obtainManageList(manageList: List<CheckEmptyManageBean>)

        /**
         * 获取管家列表
         */
        fun obtainKeeperList(keeperList: List<KeeperStateBean>)

        /**
         * 获取状态列表
         */
        fun obtainStateList(keeperList: List<KeeperStateBean>)
    }

    interface CheckEmptyManagePresenterContract : Presenter {}
}
