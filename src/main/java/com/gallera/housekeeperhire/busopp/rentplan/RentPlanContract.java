/*
 * Declares the MVP contract for the rent plan screen: the presenter interface adds nothing to the
 * base presenter, and View2 lists the callbacks that RentPlanPresenter invokes when each of its
 * requests returns.
 */
package com.gallera.housekeeperhire.busopp.rentplan;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.RentMonthModel;
import com.gallera.housekeeperhire.model.RentPlanModel;
import com.gallera.housekeeperhire.model.ResponsePreviewRentPlan;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;

import java.util.List;

public interface RentPlanContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {

        void getInfoSuccess(RentPlanModel data);

        void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> signYearVoList);

        void getDecorationModelSuccess(MakeAssetPlanDecorationModel data, boolean isTips);

        void previewRentPlanSuccess(ResponsePreviewRentPlan data);

        void queryRentMonthAvgSuccess(RentMonthModel data);

        /**
         * Called both when the month-average response body is null and when that request errors,
         * so a view handles both cases here.
         */
        void queryRentMonthAvgFailed();
    }
}
