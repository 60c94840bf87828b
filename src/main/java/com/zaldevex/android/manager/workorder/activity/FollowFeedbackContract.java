/*
 * Defines the contract between the follow-feedback screen and its presenter. The view side shows
 * and hides progress, shows toasts, displays action lists and content, and supplies a context. The
 * presenter side requests action lists, action content and feedback submission, and returns the
 * current action list.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.content.Context;

import com.zaldevex.android.manager.bean.FeedbackInfoModel;
import com.zaldevex.android.manager.bean.FollowActionItemModel;
import com.zaldevex.android.manager.bean.FollowActionModel;
import com.zaldevex.android.manager.bean.FollowFeedbackModel;

import java.util.List;

public interface FollowFeedbackContract {

    interface Presenter {
        void requestActionContent(FollowActionItemModel followActionItemModel);

        void requestActionList(String orderId, String itemThree);

        void requestFeedback(List<FeedbackInfoModel> list);

        FollowActionModel getActionList();
    }

    interface View2 {
        void setPresenter(Presenter presenter);

        void dismissProgress();

        void finishedFeedback();

        Context getContext();

        void setActionContent(FollowFeedbackModel followFeedbackModel);

        void setData(FollowActionModel followActionModel);

        void showProgress();

        /**
         * Unlike the overload with no arguments, this one takes a string and returns a boolean
         * whose meaning is left to the implementation.
         */
        boolean showProgress(String str);

        void showToast(String str);
    }
}
