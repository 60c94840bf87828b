/*
 * Declares the view and presenter interfaces for the screen that loads and saves allocation data
 * by organisation. AllocateOrgPresenter drives View2 through the load result, the failure path,
 * the re-distribute dialog and the jump after saving.
 */
package com.gallera.okr.activity;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.bean.AllocateOrgBean;
import com.gallera.okr.bean.SplitKrResultBean;

public class AllocateOrgContract {
    interface View2 extends MvpView {
        Intent getIntent();

        void refreshAllocateOByOrgData(AllocateOrgBean orgBean);

        void refreshAllocateOByOrgDataFailed();

        void showReDistributeDialog(ApiException apiException);

        void gotoJump(SplitKrResultBean bean);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
