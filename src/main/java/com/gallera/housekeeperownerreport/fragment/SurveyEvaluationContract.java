/*
 * Declares how the on-site evaluation view and its presenter split the work. The view owns the
 * rent and cost text fields, the pickers and the dialogs. The presenter holds the dictionary lists
 * and the selected village, decoration and product codes, and runs the evaluation.
 */
package com.gallera.housekeeperownerreport.fragment;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.DictionaryModel;

import java.util.List;

public interface SurveyEvaluationContract {

    interface View2 extends PresenterHost<Presenter> {

        /**
         * Called after the filter dictionaries load, so both pickers can be rebuilt from the
         * presenter's lists.
         */
        void initFilterPopView();

        /**
         * 获取投入成本输入框的数据
         */
        String getCostPriceInput();

        /**
         * 获取出房价输入框的数据
         */
        String getRentPriceInPut();

        /**
         * 出房价 小区不支持提醒dialog
         */
        void showAlertDialog();

        /**
         * 出房价偏低提醒dialog
         */
        void showLowDialog(String message);

        /**
         * 清空出房价输入框数据
         */
        void clearRentPriceInput();

        /**
         * 清空所有输入框数据
         */
        void clearAllInput();
    }

    interface Presenter {
        /**
         * 获取筛选条件的数据
         */
        void getFilterData();

        List<DictionaryModel.DictListBean> getDecorationList();

        List<DictionaryModel.DictListBean> getProductTypeList();

        /**
         * Both this and setProductType receive the dictionary code of the chosen entry, not its
         * display text.
         */
        void setDecorationType(String decorationType);

        /**
         * 开始估价测算
         */
        void startEvaluation();

        void setProductType(String productType);

        /**
         * 保存小区信息
         */
        void setVillageData(String villageId, String villageName, int villageTag, String cityCode);

        /**
         * 选择完房源小区后清空筛选条件数据
         */
        void clearSelectData();
    }

}
