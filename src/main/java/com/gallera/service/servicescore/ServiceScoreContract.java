/*
 * Declares the service score screen's view, which shows a ServiceScoreDetail and a popup dialog.
 * The presenter interface adds no methods, so requests are made through public methods of
 * ServiceScorePresenter.
 */
package com.gallera.service.servicescore;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.service.servicescore.model.ServiceScoreDetail;

public class ServiceScoreContract {

    interface View2 extends MvpView{

        void refreshServiceFractionData(ServiceScoreDetail data);

        void showDialog(String popTitle,String popContent );
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
