/*
 * Declares the contract for the grading screen, whose view only needs a callback once the rating
 * has been saved.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.grade

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface GradeContract {

    interface GradeView : MvpView {

        /**
         * 保存评级信息成功回调
         */
        fun saveRatingInfoSuccess()
    }

    interface GradeActions : Presenter {

    }
}
