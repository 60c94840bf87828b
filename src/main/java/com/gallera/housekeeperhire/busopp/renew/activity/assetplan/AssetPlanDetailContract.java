/*
 * Declares the contract for the asset plan detail screen. It holds a marker presenter interface
 * and view callbacks that receive detail plan lists or report a failed request.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanDetailModel;

import java.util.List;

public interface AssetPlanDetailContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface AssetPlanDetailView extends MvpView {
        void onReceiveAssetDetialListSuc(List<AssetPlanDetailModel> assetDetialPlans); //获取资管方案列表

        void onReceiveError();

        void querySendOwnerPlanListSuccess(List<AssetPlanDetailModel> assetDetialPlans);  //出房方案全部通知业主
    }


}
