/*
 * Declares the view and presenter interfaces for the screen that loads, drafts and stores O and KR
 * data; SplitKrPresenter implements the presenter.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.bean.DetailTargetListBean;
import com.gallera.okr.bean.FormulaMapBean;
import com.gallera.okr.bean.SplitKrBean;
import com.gallera.okr.bean.SplitKrResultBean;

import java.util.List;

class SplitKrContract {
    interface View2 extends MvpView {
        void refreshMakeKrData(SplitKrBean bean);

        void refreshMakeOData(FormulaMapBean bean);

        void showReDistributeDialog(ApiException apiException);

        void refreshDraftKrInfo();

        void refreshStoreKrInfo();

        /**
         * One callback serves both drafts and stores: SplitKrPresenter passes true for drafts and
         * false for stores.
         */
        void refreshDraftInfo(boolean isSave, SplitKrResultBean bean);

        /**
         * The view supplies the KR list that SplitKrPresenter sends as krTargetList when drafting
         * or storing KR data.
         */
        List<DetailTargetListBean> getKrBeanList();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void getMakeOData();

        void getMakeKrData();

        void draftOInfo();

        void storeOInfo();

        void draftKrInfo();

        void storeKrInfo();
    }
}
