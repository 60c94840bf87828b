/*
 * Declares how the follow-information screen and its presenter interact: loading follow options by
 * business and project, saving a handling result, and reporting a successful save.
 */
package com.gallera.zra.fragment;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.zra.model.ZraBusinessHandleLResultParam;
import com.gallera.zra.model.ZraFollowInformationBean;

public class ZraFollowInfoContract {
    interface Presenter extends BasePresenter2 {
        void getData(String businessFid, String projectFid);

        void saveBusinessHandle(ZraBusinessHandleLResultParam param);

    }

    interface View2 extends BaseView<ZraFollowInfoContract.Presenter> {
        void setDatas(ZraFollowInformationBean bean);

        void saveBusinessHandleSuccess();
    }
}
