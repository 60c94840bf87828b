/*
 * Declares the view callbacks for the clue base-info card: one takes the loaded data, one signals
 * failure.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.ClueDetailBaseData;

public class ClueDetailContract {

    interface View2 extends MvpView {
        void notifyView(ClueDetailBaseData baseData);

        void onFailure();

    }
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
