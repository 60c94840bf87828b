/*
 * Defines the link between the summary screen and its presenter. The presenter loads data and
 * submits, and reports back through the view callbacks.
 */
package com.zaldevex.housekeeperstock.housecheck.checklist.summary;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListSummaryBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListSummaryQuestionBean;

import java.util.List;

public interface CheckListSummaryContract {

    /**
     * showSummary and updateDetailInfo deliver loaded data, and toActivity follows a successful
     * submit.
     */
    interface View2 extends MvpView {
        void showSummary(List<CheckListSummaryQuestionBean> list);

        void toActivity();

        void updateDetailInfo(CheckHouseRecordDetailBean checkHouseRecordDetailBean);
    }

    /**
     * getData and requestCheckRecordData each start one request for an order. getBean returns the
     * last loaded summary, or null.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getData(String orderNo);

        void requestCheckRecordData(String orderNo);

        CheckListSummaryBean getBean();

        void submit(JSONObject params);
    }
}
