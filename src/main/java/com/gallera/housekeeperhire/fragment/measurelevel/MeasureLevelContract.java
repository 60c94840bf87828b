/*
 * Pairs the presenter and view roles for the level screen: the view receives the loaded
 * MeasureLevelModel through getLevelDataResult.
 */
package com.gallera.housekeeperhire.fragment.measurelevel;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperhire.model.measuredata.MeasureLevelModel;

public interface MeasureLevelContract {
  interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
  }

  interface View2 extends MvpView {
    void getLevelDataResult(MeasureLevelModel data);
  }
}
