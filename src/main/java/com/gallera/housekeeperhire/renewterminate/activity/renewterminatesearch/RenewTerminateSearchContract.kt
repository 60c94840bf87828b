/*
 * Declares the contract between the renew/terminate search screen and its presenter. The view
 * receives one of three things: keyword suggestions together with the text that produced them, a
 * page of business opportunities with a toast flag, or a bare failure signal.
 */
package com.gallera.housekeeperhire.renewterminate.activity.renewterminatesearch

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.model.renew.KeyWordBean

/**
 * 续退管家搜索p层
 */
public interface RenewTerminateSearchContract {

    public interface RenewTerminateSearchView : MvpView {
        /***
         * 搜索关键词字典接口请求成功回调
         */
        fun getKeyWordDicListSuccess(entity: List<KeyWordBean>?, searchText: String?)

        /***
         * 用户搜索保有续退商机列表
         *
         * @param ownerRenewalListBean
         */
        fun getRenewBusOppListSuccess(ownerRenewalListBean: OwnerRenewalListBean, isShowToast: Boolean)

        /***
         * 用户搜索保有续退商机列表(失败)
         */
        fun getRenewBusOppListFailed()
    }

    /**
     * Declares nothing beyond what Presenter already brings.
     */
    public interface RenewTerminateSearchMvpPresenter : Presenter {

    }
}
