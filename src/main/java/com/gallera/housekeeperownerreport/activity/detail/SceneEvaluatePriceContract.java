/*
 * Declares the view and presenter contracts for the scene evaluation detail screen. The view
 * extends the shared report detail view with setters for the report sections and the optional
 * configuration list. It also has the share dialog and the completion dialog. The presenter adds
 * nothing to the shared detail presenter.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import com.gallera.housekeeperownerreport.model.EvaluatePriceSignSchemeModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceHouseInfoModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;

import java.util.List;

public interface SceneEvaluatePriceContract {


    /**
     * setData also takes an isHeart flag, which the presenter passes through unchanged from its
     * requestDetail call.
     */
    interface ScenePriceView extends ReportDetailContract.ReportDetailView {
        /**
         * 切换了支付方式
         */
        void onChangePaymentType();

        /**
         * 设置数据
         */
        void setData(SceneEvaluatePriceModel model, boolean isHeart);

        /**
         * 设置房源信息
         */
        void setHouseInfo(FastEvaluatePriceHouseInfoModel model);

        /**
         * 设置签约方案
         */
        void setSignScheme(EvaluatePriceSignSchemeModel model);

        /**
         * 设置可选配置
         */
        void setConfigure(List<SceneEvaluatePriceConfigureModel> list);

        /**
         * 发管家
         */
        void showShareDialog(ShareContentModel shareContentModel);

        /**
         * 显示框架是否完成
         */
        void showFinishDialog();

    }

    /**
     * Empty; the scene presenter's extra operations are public methods on the implementation.
     */
    interface ScenePricePresenter extends ReportDetailContract.ReportDetailPresenter {

    }

}
