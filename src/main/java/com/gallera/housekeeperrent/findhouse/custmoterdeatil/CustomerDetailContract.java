/*
 * Defines the presenter and view for the customer detail screen. The presenter's calls take
 * customer or keeper ids. The view receives results for employee data, WeChat protection, WeChat
 * binding status and permission, follow-up checks and keeper reallocation, plus error and
 * contract-failure callbacks. The view also answers isManager, so a presenter can ask it for the
 * role.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.BindWechatStatusBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.ProtectionDetail;
import com.gallera.housekeeperrent.bean.WechatBindPermission;

public class CustomerDetailContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void getEhrUser(String keeperId, String userId);

        void setTop(boolean isTop, String userId);

        /**
         * Argument order here is userId then keeperId, the reverse of getEhrUser and
         * reAllotKeeperForUser, so callers must match each signature.
         */
        void submitContract(String userId, String keeperId);

        void reAllotKeeperForUser(String keeperId, String userId);

        void checkCanFollowUp(String userId);

        void getWechatBindStauts(String userId);

        void getBindWechatPermission();

        void popAddRemindWx(String userId);

        void getWeChatProtect(String userId, String empId);
    }

    interface View2 extends MvpView {

        /**
         * 刷新员工信息
         */
        void notifyEhrUserData(EhrUserDetailBean.EhrUserDetailData ehrUserDetailData);

        /**
         * 获取微信保护详情成功
         *
         * @param weChatProtectionDetail 微信保护详情
         */
        void getWeChatProtectOk(ProtectionDetail weChatProtectionDetail);

        /**
         * 刷新微信绑定状态
         */
        void refreshWechatBindStauts(BindWechatStatusBean bindWeChatDeatil);

        /**
         * 微信绑定权限判断成功回掉
         *
         * @param wechatBindPermission
         */
        void refreshBindWechatPermission(WechatBindPermission wechatBindPermission);

        /**
         * 报错回调
         */
        void onError();

        /**
         * 签约合同失败回调
         */
        void onFailureContract();

        /**
         * 展示加微引导窗
         */
        void showAddWeiPop(boolean isAdd);

        void resetTimer();

        /**
         * 跟进判断成功
         */
        void checkCanFollowUpSuccess();

        /**
         * 重新分配管家成功
         */
        void reAllotKeeperForUserSuccess();

        /**
         * This is the one view method that returns a value, letting the presenter query the screen
         * instead of only pushing results to it.
         */
        boolean isManager();
    }
}
