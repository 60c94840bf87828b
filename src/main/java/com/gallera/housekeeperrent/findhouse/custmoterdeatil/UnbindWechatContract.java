/*
 * Defines the WeChat rebinding list screen. The presenter searches a paged list, binds or rebinds
 * a WeChat contact to a customer, and copies a phone number. The view gets the list, the bind
 * result and the copied phone, plus finishLoad to stop the list's loading animation.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.UnbindWechatListBeanv2;

class UnbindWechatContract {

    interface View2 extends MvpView {

        /**
         * 刷新适配器
         *
         * @param listBean
         */
        void refreshUnbindWechat(UnbindWechatListBeanv2 listBean);

        /**
         * 关闭listView 加载动画(因为接口返回成功或者失败都需要关闭动画，所以封装了这个方法)
         */
        void finishLoad();

        /**
         * 绑定成功
         *
         * @param retrofitResult
         */
        void refreshBindWechatCus(Object retrofitResult);

        /**
         * 复制号码成功
         */
        void copyPhoneSuccess(CopyPhoneBean bean);
    }

    /**
     * In UnbindWechatPresenter, getUnbindWechatCustomer sends searchCondition as uid and source as
     * remarkName, with a fixed page size of 15.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        /**
         * 微信换绑列表数据，查询
         */
        void getUnbindWechatCustomer(String searchCondition, int pageNum, String source);

        /**
         * 绑定微信
         *
         * @param extUserId
         * @param uid
         * @param userPhone
         */
        void bindWechatCus(String extUserId, String uid, String userPhone);

        /**
         * 微信去换绑
         *
         * @param bindUid
         * @param extUserId
         * @param uid
         * @param userPhone
         */
        void changeBindWechatCus( String bindUid, String extUserId, String uid, String userPhone);

        /**
         * 点击复制手机号
         *
         * @param uuid
         */
        void copyPhone(String uuid, String param);
    }
}
