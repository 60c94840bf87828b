/*
 * Declares the view that the building filter presenter talks to: the view supplies a tab index and
 * a building id, and receives filter conditions and building details in return.
 */
package com.norrilio.activity;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.norrilio.model.ConditionVoModel;
import com.norrilio.model.ResblockInfoModel;

public class ResblockConditionContract {

    interface View2 extends MvpView {

        int getTag();

        String getLoupanId();

        void refreshFilter(ConditionVoModel result, boolean pullUp_gone);

        void refreshResblockView(ResblockInfoModel result);

    }


    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
