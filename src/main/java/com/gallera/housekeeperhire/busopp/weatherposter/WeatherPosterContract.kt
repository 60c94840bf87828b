/*
 * Declares the weather poster view and presenter pair; the presenter adds no methods, and the view
 * receives the loaded share detail, which may be null.
 */
package com.gallera.housekeeperhire.busopp.weatherposter

import com.gallera.commonlib.godbase.mvp.MvpView
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.housekeeperhire.model.ShareWeatherModel

interface WeatherPosterContract {
    interface WeatherPosterPresenter : Presenter {

    }

    interface WeatherPosterView : MvpView {
        fun getShareDetailSuccess(shareWeatherModel: ShareWeatherModel?)
    }
}
