/*
 * Pairs a reject presenter, which shows reject reasons and commits, with a view that gives launch
 * extras, shows and returns reason text, and can finish.
 */
package com.garbevia.finalcheck;

import android.content.Intent;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;

public class FinalCheckRejectContract {

    interface Presenter extends BasePresenter2 {
        void showRejectReason();
        void commit();
    }

    interface View2 extends BaseView2<Presenter> {
        boolean isActive();
        Intent getExtraData();
        void finishActivity();
        void setReason(String reason);
        String getReason();
    }

}
