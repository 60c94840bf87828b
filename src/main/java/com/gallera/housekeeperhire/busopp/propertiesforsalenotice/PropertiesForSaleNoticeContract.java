/*
 * Declares the view callback that receives the loaded notice model, plus an empty presenter
 * contract for the presenter to implement.
 */
package com.gallera.housekeeperhire.busopp.propertiesforsalenotice;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.PropertiesForSaleNoticeModel;

public interface PropertiesForSaleNoticeContract {
    interface PropertiesForSaleNoticePresenterContract extends Presenter {

    }

    interface PropertiesForSaleNoticeView extends MvpView {

        void getInfoSuccess(PropertiesForSaleNoticeModel model);
    }
}
