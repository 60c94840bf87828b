/*
 * Links the score breakdown screen to its presenter: the presenter loads data for a keeper code
 * and the view renders the NewScoreIndexDetail it gets back.
 */
package com.gallera.service.servicescore.newscore;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.service.servicescore.model.NewScoreIndexDetail;

public class ServiceIndexContract {

    interface ServiceIndexContractView extends MvpView {
        void setServiceIndexExplain(NewScoreIndexDetail scoreDetail);
    }

    interface ServiceIndexContractPresenter extends Presenter {
        /**
         * 服务分构成
         */
        void getServiceIndexExplain(String param);
    }
}
