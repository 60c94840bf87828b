/*
 * Declares the contract between the survey screen and its presenter. The view receives the record
 * list, the order info, toasts, dialogs and navigation requests after the presenter's network
 * calls. The presenter side adds nothing to the base presenter.
 */
package com.gallera.housekeeperhire.busopp.survey;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.GoodHouseSurveyOrderInfoBean;
import com.gallera.housekeeperhire.model.SurveyRecordListModel;

import java.util.List;

public interface SurveyContract {
    interface View2 extends MvpView {

        void appointSurvey(SurveyRecordListModel model);

        void showGpsDialog();

        //隐藏输入备注
        void hideWriteRemark();

        //显示toast
        void showToast(String toastContent);

        void showErrorCheckDialog(String content, int type);

        /**
         * Called with the button code that the server check approved.
         */
        void surveyButtonClick(String type);

        void querySurveyOrderInfoSuccess(GoodHouseSurveyOrderInfoBean bean);

        /**
         * 设置看房记录列表数据
         */
        void setRecordListData(List<SurveyRecordListModel> model);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
