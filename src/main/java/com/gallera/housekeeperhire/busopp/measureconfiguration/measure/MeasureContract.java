/*
 * Declares the MVP pair for the measuring screen. The view receives the loaded measure data, a
 * completed measurement with a position, a failed completion that should go back, and the keeper
 * grade detail. The presenter adds nothing to the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.measure;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;
import com.gallera.housekeeperhire.model.surveymeasure.CompleteMeasureModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;

/**
 * 房型测量相关MVP抽取
 */
public interface MeasureContract {
    interface MeasureView extends MvpView {
        void getMeasureModelListSuccess(MeasureHouseInfoModel model);

        void completeMeasureSuccess(CompleteMeasureModel model, int pos);

        void completeMeasureFailToBack();

        void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean model);
    }

    interface MeasurePresenter extends Presenter {
    }
}
