/*
 * Defines the MVP contract: a marker presenter interface and the view callbacks the presenter uses
 * to toggle the empty state and show titles, hints and a share heading.
 */
package com.gallera.im.activity

import com.gallera.commonlib.godbase.mvp.MvpView

interface MoreCalculatorContract {

    interface Presenter : com.gallera.commonlib.godbase.mvp.Presenter

    interface View2 : MvpView {

        fun showEmptyView(showEmpty: Boolean)

        fun setTitles(tenancyTitle: String?, paymentTitle: String?)

        fun setRentLeaseHint(desc: String?)

        fun setRentTypeHint(desc: String?)

        fun setShareTitle(shareTitle: String?)

    }

}
