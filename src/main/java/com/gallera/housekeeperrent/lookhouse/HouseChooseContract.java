/*
 * Declares the view callbacks and the empty presenter role for the house-choosing screen;
 * HouseChoosePresenter calls these view methods from its network callbacks, and both of its submit
 * requests report through the same success and failure pair.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperrent.bean.LookHouseChooseSubmit;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.ShowChooseHouseMessageBean;

public  class HouseChooseContract {
    interface HouseChooseContractView extends MvpView {
        void showChooseHouseMessage(ShowChooseHouseMessageBean bean);

        void setLookHouseRecommendData(LookRecommendHouseData data);

        void saveOnChooseDataSuccess(LookHouseChooseSubmit lookHouseChooseSubmits);

        void saveOnChooseDataFailed(ApiException exception);

    }
    interface HouseChooseContractPresenter extends Presenter {
    }
}
