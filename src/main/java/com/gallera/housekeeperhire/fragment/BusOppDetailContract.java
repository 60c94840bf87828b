/*
 * Declares the MVP contract for the detail screen. The presenter adds nothing to the base
 * Presenter, and the view gets the loaded BusOppDetail19Mo through one success callback.
 */
package com.gallera.housekeeperhire.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;

public interface BusOppDetailContract {

    public interface BusOppDetailPresenter extends Presenter {
    }

    public interface BusOppDetailView extends MvpView {
        void queryDetailByClewIdSuccess(BusOppDetail19Mo busOppDetail19Mo);
    }
}
