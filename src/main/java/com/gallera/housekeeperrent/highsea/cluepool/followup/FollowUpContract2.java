/*
 * Declares the follow-up screen's contract: an empty presenter type and a view whose three
 * callbacks the presenter calls when its requests succeed.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.IntentionData;

public class FollowUpContract2 {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {
        //提交有意向
        public void havententionNext(int function);

        //提交无意向结束activity
        public void onFinishView();

        public void notifyView(IntentionData intentData);
    }

}
