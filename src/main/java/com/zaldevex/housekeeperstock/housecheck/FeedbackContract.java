/*
 * Ties the problem-and-solution feedback screen to its presenter. The presenter fetches the
 * order's actions and the record list, and submits a written summary with pictures, a thumbnail
 * and a video link; the view is then told the submit succeeded.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;

import java.util.List;

/**
 * 问题与解决
 */
public class FeedbackContract {
    public interface FeedbackView extends MvpView {
        void updateActionInfo(CheckHouseActionsBean actionList);

        void updateRecordInfo(List<CheckHouseRecordsItemBean> actionList);

        void submitFeedbackSuc();
    }

    public interface FeedbackPresenter extends Presenter {

        void requestActionInfo(String orderNo);

        void requestRecordList(int invNo);

        void submitFeedback(String orderNo, String summary, List<String> pics, String thumbnail, String videoUrl);
    }
}
