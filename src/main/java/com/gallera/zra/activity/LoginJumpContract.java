/*
 * Pairs a post-login routing presenter with a view that supplies its launching intent and can
 * either show list text or close itself.
 */
package com.gallera.zra.activity;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;

public class LoginJumpContract {

    interface View2 extends BaseView2<Presenter> {
        Intent getExtraData();
        void setListText();

        void Gofinish();
    }

    interface Presenter extends BasePresenter2 {


        void isJump();

    }
}
