/*
 * Pairs a presenter with no methods of its own with a view that gets one success callback for each
 * request the design order presenter makes: create with quote submission, plain create, load the
 * order and load the keeper grade.
 */
package com.gallera.housekeeperhire.busopp.designorder;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.CreateDesignOrderAndSubmitQuoteModel;
import com.gallera.housekeeperhire.model.CreateDesignOrderModel;
import com.gallera.housekeeperhire.model.DesignerOrderModel;
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean;

public interface DesignOrderContract {

    public interface DesignOrderPresenter extends Presenter {
    }

    public interface DesignOrderView extends MvpView {
        void createMeasureOrderAndSubmitQuoteSuccess(CreateDesignOrderAndSubmitQuoteModel createDesignOrderAndSubmitQuoteModel);

        void createMeasureOrderSuccess(CreateDesignOrderModel createDesignOrderModel);

        void getMeasureOrderSuccess(DesignerOrderModel designerOrderModel);

        void queryKeeperGradeDetailSuccess(KeeperLevelDetailBean keeperLevelDetailBean);
    }
}
