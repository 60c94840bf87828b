/*
 * Declares the view and presenter interfaces for the KI editing screen. MakeKiPresenter binds its
 * adapter through bindAdapter and reports load and save outcomes through the paired callbacks.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.okr.adapter.MakeKiAdapter;
import com.gallera.okr.bean.MakeKiBean;

public class MakeKiContract {
    interface View2 extends MvpView {

        void bindAdapter(MakeKiAdapter okrAdapter);

        void getKiSuccess(MakeKiBean bean);

        void getKiListFailed();

        void saveKiListSuccess();

        void saveKiListFailed();

    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
