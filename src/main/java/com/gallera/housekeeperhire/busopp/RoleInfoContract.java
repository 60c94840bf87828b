package com.gallera.housekeeperhire.busopp;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.RoleInfoModel;

/**
 * 角色信息相关contract
 */
public interface RoleInfoContract {
    /**
     * 角色信息相关view
     */
    interface RoleInfoView extends MvpView {
        /**
         * 接收角色信息，获取失败时为 null
         */
        void onReceiveRoleInfoSuc(RoleInfoModel object);

    }

    /**
     * 角色信息相关  presenter
     */
    interface RoleInfoPresenter extends Presenter {
    }

}
