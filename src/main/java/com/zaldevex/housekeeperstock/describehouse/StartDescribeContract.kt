/*
 * Declares a view whose single callback starts describing houses, paired with a presenter
 * interface that adds no methods.
 */
package com.zaldevex.housekeeperstock.describehouse

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

class StartDescribeContract {

    interface StartDescribeView: MvpView {
        fun startDescribeHouse()
    }

    interface StartDescribePresenter: Presenter {

    }
}
