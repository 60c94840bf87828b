/*
 * Declares the view and presenter contracts for the fast evaluation detail screen. The view
 * extends the shared report detail view with setters for the data sections, the payment-type
 * switch and the share dialog. The presenter adds nothing beyond the shared report detail
 * presenter.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import com.gallera.housekeeperownerreport.model.DictionaryModel;
import com.gallera.housekeeperownerreport.model.EvaluatePriceSignSchemeModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceHouseInfoModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;

import java.util.List;

public interface FastEvaluatePriceContract {

    interface FastEvaluatePriceView extends ReportDetailContract.ReportDetailView {

        /**
         * Receives the payment type as an int; its values are not defined in this contract.
         */
        void onChangePaymentType(int type);

        /**
         * 设置数据
         * @param model
         */
        void setData(FastEvaluatePriceModel model);

        /**
         * 设置变价
         * @param model
         */
        void setChangePrice(FastEvaluatePriceModel model);

        /**
         * 设置房源信息
         */
        void setHouseInfo(FastEvaluatePriceHouseInfoModel model);

        /**
         * 设置签约方案
         * @param model
         */
        void setSignScheme(EvaluatePriceSignSchemeModel model);

        /**
         * 房源类型
         */
        void setHouseProductType(List<DictionaryModel.DictListBean> model);

        /**
         * 发管家
         */
        void showShareDialog(ShareContentModel model);

    }

    /**
     * Empty on purpose of typing: the fast presenter's own calls are public methods on the
     * implementation class.
     */
    interface FastEvaluatePricePresenter extends ReportDetailContract.ReportDetailPresenter {

    }

}
