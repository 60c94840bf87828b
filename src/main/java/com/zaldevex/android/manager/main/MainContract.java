/*
 * Declares the main screen's presenter and view contracts as nested interfaces. MainPresenter
 * extends BasePresenter2 and lists the operations a presenter must provide: requests, menu setup,
 * key handling, counts, stored data and network-change setup. MainView extends BaseView2
 * parameterised on MainPresenter, which ties each view implementation to this presenter type.
 * MainView lists the display callbacks: popups, dialogs, toasts, tab switching and badge counts.
 */
package com.zaldevex.android.manager.main;

import com.zaldevex.android.manager.bean.PersonMedalBean;

public interface MainContract {
    /**
     * 自己需要继承的接口
     */
    interface MainPresenter extends BasePresenter2 {
        /**
         * No arguments and no result, so any data it fetches must reach the view through MainView
         * callbacks.
         */
        void reqSignInfoFromEhr();

        /**
         * 初始化MENU列表
         */
        void initMenuList();

        /**
         * 判断快捷锁是否显示
         */
        void judgeIsLockShortcut();

        /**
         * Returns a boolean for the given key code; what true means is left to the implementation.
         */
        boolean handleKeyDown(int keyCode);

        /**
         * Returns nothing, so an unread count can only surface through a view method such as
         * setChatCount.
         */
        void getUnReadCount();

        /**
         * 获取存储的数据
         */
        void getStoreData();

        /**
         * Takes no app id, unlike the closeCarefulInfo overload below.
         */
        void requestAppIdAgain();

        void closeCarefulInfo();

        /**
         * Overload of closeCarefulInfo that takes an app id; implementations must supply both
         * forms.
         */
        void closeCarefulInfo(String appId);

        /**
         * Declares no parameters and returns nothing, so an implementation can hand the count back
         * only through a view call such as setDealtNum.
         */
        void getDealtNum();

        void getIntentExtra();

        void initNetChange();

        void setGrowingIOCS();
    }

    /**
     * 自己的view 接口
     */
    interface MainView extends BaseView2<MainPresenter> {
        /**
         * 显示生日寿星弹窗
         *
         * @param name      被挑中的人
         * @param birthday  生日
         * @param privilege 权益
         * @param roleName  角色
         */
        void showBirthdayPop(String name, String birthday, String privilege, String roleName);

        /**
         * 显示入职周年弹窗
         *
         * @param name         被挑中的人
         * @param years        周年
         * @param miniberDate  入职时间
         * @param roleName     角色
         */
        void showAnniversaryPop(String name, int years, String miniberDate, String roleName);

        /**
         * 显示入职周年弹窗
         *
         * @param name      被挑中的人
         * @param years     入职时间
         * @param roleName  角色
         */
        void showIsEntryDatePop(String name, String years, String roleName);

        /**
         * 显示跳转到h5
         */
        void startAgainstCorruptionH5(String dealtUrl, String dealtTitle);

        /**
         * Takes the text to show as its only argument.
         */
        void showToast(String updateStr);

        /**
         * 显示版本更新
         */
        void showUpdateDialog(String verCode, String verName, String updateContent, boolean isForce);

        /**
         * 完成当前页面
         */
        void finishMain();

        /**
         * 初始化fragment
         */
        void initFragment();

        /**
         * The fragment to show is chosen by a string type rather than an index.
         */
        void showFragment(String type);

        void setLockShortcutIsShow(boolean isShow);

        void setChatCount(int count);

        void setDealtNum(int dealtNum);

        void whetherShow(int num);

        /**
         * showStockTab, showScheduleTab, showHomeTab and showPersonalTab each take a single
         * affiliation id string.
         */
        void showStockTab(String affiliationId);

        void showScheduleTab(String affiliationId);

        void showHomeTab(String affiliationId);

        /**
         * Here the scope value is a String, while showCustomerTab takes it as an int.
         */
        void showChatTab(String scopeValue, String orderType);

        void showPersonalTab(String affiliationId);

        /**
         * The only tab method that takes an int scope value along with a separate scope key.
         */
        void showCustomerTab(int scopeValue, String scopeKey, String orderType);

        /**
         * Receives the whole PersonMedalBean rather than separate fields.
         */
        void showMedalDialog(PersonMedalBean result);

        void doRequestFloatWindowPermission();
    }
}
