/*
 * Declares the MVP contract for the top performance card: the view exposes its context, arguments
 * and active state and receives the fetched data, while the presenter fetches that data and
 * exposes the lists the view's adapters display.
 */
package com.norrilio.hireperformance.organ;

import android.content.Context;
import android.os.Bundle;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.ManagerOrganScale;

import java.util.List;

/**
 * 上半部分View,UI以及请求接口
 *
 */

public class OrganTopContract {
    /**
     * Implemented by OrganFragment; the presenter reads isActive and getViewContext before every
     * request and every response.
     */
    interface TopView extends BaseView2<TopPresenter> {

        /**
         * 该View是否展示在最顶层
         *
         * @return boolean
         */
        boolean isActive();

        /**
         * 获取View的显示Context
         *
         * @return Context
         */
        Context getViewContext();

        /**
         * 根据从后台获取的数据进行更新UI
         */
        void notifyView(ManagerOrganScale info);

        /**
         * Source of the optional "type" and "deptCode" values used in the request; the result may
         * be null.
         */
        Bundle getArgIntent();

        /**
         * Called with true when the response body is null and with false before the data is
         * applied.
         */
        void hideTop(boolean hide);
    }

    /**
     * The lists returned here are meant to be bound once and then updated in place.
     */
    interface TopPresenter extends BasePresenter2<TopView>  {
        /**
         * 获取中间数据项目列表
         *
         * @return List<ManagerOrganScale.ValueItem>
         */
        List<ManagerOrganScale.ValueItem> getTopValueList();

        /**
         * 获取底部提醒条目列表
         *
         * @return List<ManagerOrganScale.MessageItem>
         */
        List<ManagerOrganScale.MessageItem> getTopMessageList();

        /**
         * 从服务器获取初始化卡片数据
         */
        void getNetTopData();

    }
}
