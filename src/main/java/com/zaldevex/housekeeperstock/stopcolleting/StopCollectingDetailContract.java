/*
 * Declares the detail screen's contract. The presenter keeps filter values set through its setters
 * and reads them when refreshData or loadMoreData builds a request. notifyDetailData carries no
 * data, so the view re-reads the list from getDetailList. Product filters, org levels and the
 * detail dialog model reach the view through their own calls.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.zaldevex.housekeeperstock.model.EhrOrgData;
import com.zaldevex.housekeeperstock.model.StopCollectingBottomModel;
import com.zaldevex.housekeeperstock.model.StopCollectingDetailModel;
import com.zaldevex.housekeeperstock.model.StopCollectingProductModel;

import java.util.List;

public interface StopCollectingDetailContract {

    public interface Presenter extends BasePresenter2 {

        void fillProductFilterData();

        void setDevCode(String devCode);

        void setCityCode(String cityCode);

        void setDeptCode(String deptCode);

        void setGroupCode(String groupCode);

        void setProductCode(int productCode);

        void setRuleType(int ruleType);

        void refreshData();

        List<StopCollectingDetailModel> getDetailList();

        void loadMoreData();

        void fillDialogData(StopCollectingDetailModel item);

        /**
         * orgLevel is handed back unchanged in notifyOrg so the view can place the reply at the
         * right level.
         */
        void getEhrOrg(int orgLevel, String parentCode);


    }

    public interface View2 extends BaseView2<Presenter> {

        void notifyProductData(List<StopCollectingProductModel> modelList);

        void notifyDetailData();

        void setCanLoadMore(boolean canLoadMore);

        void showDetailDialog(StopCollectingBottomModel model);

        void notifyOrg(int orgLevel, EhrOrgData orgData);

    }
}
