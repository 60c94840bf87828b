/*
 * Declares the view and presenter for the service index screen. The presenter loads a RankListBean
 * and popup text by type, and the view shows either one.
 */
package com.gallera.service.servicescore;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.service.servicescore.model.RankListBean;

public class RankContract {

    interface View2 extends MvpView{

        void showList(RankListBean data);

        void showDialog(String popTitle,String popContent);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{

        void getServiceIndexExplain();

        void getPopData(String popType);
    }
}
