/*
 * Pairs the view and presenter interfaces for the postpone-reason screen. The presenter loads
 * reasons and submits a postponement. It then drives the view through notifyView, showToast and
 * finishView. In the shown implementation it uses isActive to decide whether the view may still be
 * touched.
 */
package com.garbevia.todo;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.PendingDayModel;
import com.garbevia.bean.PendingReasonModel;

import java.util.List;

public class PendingReasonContract {

    interface PendingReasonView extends BaseView2<PendingReasonPresenter> {

        /**
         * Receives the loaded reason tree together with the selectable delay-day options built
         * from it.
         */
        void notifyView(PendingReasonModel reasonModel, List<PendingDayModel> delayDay);

        void finishView();

        Context getViewContext();

        void showToast(String tips);

        boolean isActive();

        /**
         * Overload that the presenter calls with a duration of 3 for its post-submit messages.
         */
        void showToast(String pendingReasonMessage, int duration);
    }

    interface PendingReasonPresenter extends BasePresenter2<PendingReasonView> {

        /**
         * 延期
         * @param todoId
         */
        void subMit(String todoId, String pendingType, String remark);

        /**
         * 获取延期原因
         * @param todoId
         */
        void getPendingReason(String todoId);
    }
}
