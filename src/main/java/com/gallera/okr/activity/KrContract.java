/*
 * Declares the requests a KR presenter accepts and the view callbacks that answer them: loading
 * tab info and KR rows, committing, caching, and fetching back-dialog content.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.okr.bean.GetSetKrBean;
import com.gallera.okr.bean.KrReqBean;
import com.gallera.okr.bean.KrTabBean;
import com.gallera.okr.bean.ShowbackDialogBean;

import java.util.List;

public class KrContract {
    interface KrPresenter extends Presenter {
        void getKrTab(String oderCode,String pathId,String flag,String statusCode,String index);
        void commitKr(List<GetSetKrBean> list);
        void getKrData(List<KrReqBean> data);
        void cacheKrData(List<GetSetKrBean> list);
        void showKrBackDialog(List<GetSetKrBean> list);
    }

    interface KrView extends MvpView {
        void refreshKrTab(KrTabBean bean);
        void refreshCommitKr();
        void refreshKrData(List<GetSetKrBean> list);
        void refreshCacheKrData();
        void refreshKrBackDialog(ShowbackDialogBean data);
        /**
         * Reports a failed cache or back-dialog request; the flag tells the view which of the two
         * failed.
         */
        void refreshBackFail(boolean isBackDialog);
    }
}
