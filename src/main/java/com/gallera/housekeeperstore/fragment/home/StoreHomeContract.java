/*
 * Defines the MVP contract for the store home screen. It holds an empty presenter type and the
 * view callbacks the presenter calls when home data arrives or fails, and when the
 * floating-indicator data arrives.
 */
package com.gallera.housekeeperstore.fragment.home;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperstore.bean.StoreFloatBean;
import com.gallera.housekeeperstore.bean.StoreHomeBean;

/**
 * @Description 店内首页
 */
public interface StoreHomeContract {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
    interface View2 extends MvpView {

        /**
         * 获取管家实小店首页数据后的回调
         *
         * @param storeHome 首页数据
         */
        void getHomeDataSuccess(StoreHomeBean storeHome);
        void getHomeDataFailed();

        /**
         * 获取接单浮标数据后的回调
         * @param floatBean 浮标数据
         */
        void getReceiveFloatingSuccess(StoreFloatBean floatBean);

    }
}
