/*
 * Pairs a presenter interface with a view interface: each presenter request has a matching success
 * callback on the view, which the presenter calls once its network call succeeds.
 */
package com.gallera.main.agentnew;

import com.gallera.main.agentnew.model.ZraBacklogDisposeInitV1Bean;
import com.gallera.main.agentnew.model.ZraSaveBusinessHandleResultV2;

public class BacklogContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getbacklogDisposeInitV1Data(String businessFid, long statusCode, String projectFid, String isContactCustomer);

        void getSaveBusinessHandleResultV1Data(ZraSaveBusinessHandleResultV2 zraSaveBusinessHandleResultV2);

    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView{
        void getbacklogDisposeInitV1DataSuccess(ZraBacklogDisposeInitV1Bean bean);

        /**
         * Takes no argument, because the save reply carries nothing the view uses.
         */
        void getSaveBusinessHandleResultV1DataSuccess();

    }
}
