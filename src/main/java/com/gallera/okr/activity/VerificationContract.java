/*
 * Declares the verification view contract; the presenter interface adds nothing to Presenter.
 */
package com.gallera.okr.activity;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.okr.bean.VerificationOMapBean;

public class VerificationContract {
    interface VerificationPresenter extends Presenter{

    }

    interface VerificationView extends MvpView {
        void initData(VerificationOMapBean verificationData);

        void updateData(VerificationOMapBean verificationData);

        void showReDistributeDialog(ApiException e);

        /**
         * Lets the presenter read the targetValue, trialBelongCode and trialBelongType extras
         * before each verification query.
         */
        Intent getIntent();

        /**
         * Receives the finish flag given to saveVerificationData once the save succeeds.
         */
        void finshView(boolean b);
    }
}
