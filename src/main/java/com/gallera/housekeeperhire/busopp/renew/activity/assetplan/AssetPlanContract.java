/*
 * Declares the contract between the asset plan list screen and its presenter. The presenter adds
 * nothing to the shared base interface, and the view receives fetched plan lists or an error
 * signal.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.assetplan;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.renewcontract.AssetPlanModel;

import java.util.List;

public class AssetPlanContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface AssetPlanListView extends MvpView {
        void onReceiveAssetListSuc(List<AssetPlanModel> assetPlans); //获取资管方案列表

        void onReceiveError();

        void queryAssetPlanListSuccess(List<AssetPlanModel> assetPlans);  //出房方案全部通知业主
    }


}
