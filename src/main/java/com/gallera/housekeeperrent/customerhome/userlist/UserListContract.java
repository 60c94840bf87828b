/*
 * Declares, for a user list MVP screen, the callbacks a view must provide and an empty presenter
 * marker type.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.UserPageParamV3;

/**
 * presenter相关的协议
 *
 */
public class UserListContract {

    /**
     * Package-private, so only types in this package can implement or reference it.
     */
    interface UserListView extends MvpView {

        /**
         * 获取viewContext
         */
        Context getViewContext();

        void notifyView(UserPageParamV3 userPageParam,boolean isKeep);

        /**
         * 获取用户筛选条件值回调
         */
        void initParamsView(UserPageParamV3 userPageParam);

        /**
         * 设置Tab筛选条件样式
         */
        void setTabStyle();

        /**
         * 获取快速定位项回调
         */
        void getUserRapidSearchOptionListOk();

        void exportSuccess();
    }

    /**
     * Adds no methods to Presenter. It only gives this contract's presenter side a type name.
     */
    interface UserListPresenterMarker extends Presenter {


    }
}
