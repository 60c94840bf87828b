/*
 * Declares the contact callbacks for the clue detail screen: number with tip text, and a failure
 * hook.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import com.gallera.commonlib.godbase.mvp.MvpView;

public class CluePoolDetailContract {

    interface View2 extends MvpView {
        void contactUserNext(String xNum, String phone);
        void onFailure();

    }
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
