/*
 * Declares the package-private MVP pair for shelf feedback: the presenter submits a feedback by
 * afterId, type, description and picture string or loads its detail, and the view fills in the
 * detail or shows a toast.
 */
package com.gallera.main.home;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.ShelfFeedbackDetail;

interface ShelfFeedbackContract {
    interface ShelfFeedbackView extends BaseView2<ShelfFeedbackPresenter> {

        void fillDetailInfo(ShelfFeedbackDetail detail);

        void showToast(String msg);
    }

    interface ShelfFeedbackPresenter extends BasePresenter2 {

        void submitShelfFeedback(String afterId, String feedbackType, String feedbackDesc, String picture);

        void getShelfFeedbackDetail(String afterId);
    }
}
