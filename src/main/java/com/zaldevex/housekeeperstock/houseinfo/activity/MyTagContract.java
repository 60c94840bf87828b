/*
 * Declares the interfaces through which the tag screen's presenter fetches the published and
 * finished tag lists, and through which the view receives each list in its own refresh method.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.houseinfo.model.MyFinishTagBean;
import com.zaldevex.housekeeperstock.houseinfo.model.MyPublishTagBean;

import java.util.List;

public class MyTagContract {

    interface View2 extends MvpView {
        void refreshMyPublish(List<MyPublishTagBean> datas);
        void refreshMyFinish(List<MyFinishTagBean> datas);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getMyPublish();
        void getMyFinish();
    }
}
