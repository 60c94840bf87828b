/*
 * Declares the view and presenter contract for the quote tools panel: a report request and its
 * success callback.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.quoteitemtools

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter

interface BusoppDetailQuoteItemToolsContract {
    interface QuoteItemToolsView : MvpView{
        fun analysisPushSuccess()
    }
    interface QuoteItemToolsPresenter : Presenter {
        fun analysisPush()
    }
}
