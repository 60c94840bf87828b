/*
 * Defines the scheme review detail screen's contract. The view receives one review feedback
 * object, which the type allows to be null even though SchemeReviewPresenter only passes non-null
 * results.
 */
package com.gallera.housekeeperhire.busopp.schemereview.detailactivity

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.SchemeReviewDetailInfo

interface SchemeReviewContract {

    interface SchemeReviewView : MvpView {

        /**
         * 请求评审反馈详情数据接口回调
         *
         * @param result 评审反馈详情数据
         */
        fun onReceiveReviewFeedbackDetail(result: SchemeReviewDetailInfo?)
    }

    interface SchemeReviewActions : Presenter {

    }
}
