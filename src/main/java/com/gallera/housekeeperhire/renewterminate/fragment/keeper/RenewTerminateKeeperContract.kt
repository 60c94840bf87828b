/*
 * Defines what the keeper-level renew/terminate page presenter can push to its view. It covers a
 * page of renewal data or a load error, the keeper's real estate list, and the three filter
 * dictionaries (customer intent, contract status and business-opportunity status). It also covers
 * role information and the count of cancellable contracts.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.keeper

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.model.renewterminate.CancelCountInfo
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo

/**
 * 管家维度 - 保有续退商机主页
 */
public interface RenewTerminateKeeperContract {

    public interface RenewTerminateKeeperView : MvpView {
        fun fillRenewalDataErr()

        /**
         * renewDataModel may be null, and isShowToast is passed through unchanged from the request
         * call.
         */
        fun fillRenewalDataSuccess(
            renewDataModel: OwnerRenewalListBean?,
            isShowToast: Boolean
        )

        fun onReceiveRealEstate(list: MutableList<RealEstateInfo.RealEstate>)

        /**
         * The trailing String carries the presenter's customerIntent field along with the
         * dictionary list.
         */
        fun getFilterIntentDataSuccess(result: List<CommonKeyValueDictionaryInfo>, customerIntent: String?)

        fun getFilterContractStatusSuccess(result: List<CommonKeyValueDictionaryInfo>)
        /**
         * The trailing String carries the presenter's busOppStatus field along with the dictionary
         * list.
         */
        fun getFilterBusoppDataSuccess(result: List<CommonKeyValueDictionaryInfo>, busOppStatus: String?)


        fun onReceiveRoleInfo(roleInfo: RoleInfo)
        /**
         * result may be null, since the presenter forwards whatever the request returned.
         */
        fun onReceiveCancelCountInfo(result: CancelCountInfo?)
    }

    public interface RenewTerminateKeeperMvpPresenter : Presenter {


    }
}
