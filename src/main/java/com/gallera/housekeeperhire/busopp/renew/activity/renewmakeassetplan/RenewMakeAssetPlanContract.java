/*
 * Declares the view callbacks for the renewal asset-plan screen, one per request its presenter
 * makes. The presenter interface adds no methods; RenewMakeAssetPlanPresenterImpl defines the
 * request methods itself.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewmakeassetplan;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.renew.MakeAssetPlanDecorationModel;
import com.gallera.housekeeperhire.model.renew.RenewMakeAssetPlanModel;
import com.gallera.housekeeperhire.model.renew.ResponsePreviewAssetPlan;

import java.util.List;

/**
 * 续约 资管方案制定
 */
public interface RenewMakeAssetPlanContract {
    interface RenewMakeAssetPlanView extends MvpView {
        void getInfoSuccess(RenewMakeAssetPlanModel model);

        /**
         * isRenew is the flag the caller passed to getDecorationModel, returned unchanged because
         * the request body does not carry it.
         */
        void getDecorationModelSuccess(MakeAssetPlanDecorationModel model, boolean isRenew);

        /**
         * Receives the rent-rule list from getYearList, whichever of its two endpoints was used.
         */
        void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> signYearVoList);

        void previewAssetPlanSuccess(ResponsePreviewAssetPlan model);
    }

    interface RenewMakeAssetPlanPresenter extends Presenter {

    }
}
