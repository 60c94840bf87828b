/*
 * The view and presenter contract for a smart lock flow. It covers three requests: listing house
 * types for a set of projects, resolving a room id, and sending a lock password. The view has a
 * success callback for each and failure callbacks only for the last two.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.base.BaseView2;
import com.gallera.commonlib.base.IBasePresenter;
import com.gallera.zra.model.DynamicPasswordBean;
import com.gallera.zra.model.ZraGetPasswordParam;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.List;
import java.util.Map;

/**
 * 智能锁接口
 */
public class SmartLockContract {

    interface View2 extends BaseView2<Presenter> {
        void getHouseTypeListByProjectSuccess(List<ZraTextValueBean> data);

        void getProjectByHouseTypeSuccess(String result);

        void getProjectByHouseTypeFailed(String message);

        void sendSmartLockPwdSuccess(DynamicPasswordBean result);

        void sendSmartLockPwdFailed(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter sends this whole map as the single field projectFids.
         */
        void getHouseTypeListByProject(Map<String, String> projectFids);

        void getProjectByHouseType(String roomId);

        void sendSmartLockPwd(ZraGetPasswordParam param);
    }

}
