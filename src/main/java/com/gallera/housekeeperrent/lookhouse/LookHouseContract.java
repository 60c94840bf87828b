/*
 * Declares the MVP contract for a look-house screen. View2 lists the callbacks a presenter can
 * call on that screen: refresh or finish it, install six delegate adapters, insert or remove
 * single adapters, show a score dialog, and report a keeper reassignment. Presenter adds nothing
 * to the common presenter type. It exists so that both sides can be typed against this one
 * contract.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.commonlib.base.BaseDelegateAdapter;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.PreCreateGroupPopBean;

public interface LookHouseContract {

    interface View2 extends MvpView {

        /**
         * Unlike getUserId_2, this callback returns nothing, so the screen must push the base info
         * itself.
         */
        void postBaseInfo();
        //获取用户id
        String getUserId_2();
        //刷新预创建弹窗
        void refreshPreCreatePop(PreCreateGroupPopBean preCreateGroupPopBean);

        /**
         * 刷新UI
         */
        void refreshUI();

        /**
         * 提示管家转单成功
         */
        void reAllotKeeperForUserSuccess(String msg);

        /**
         * 设置adapter
         */
        void setAdapters(BaseDelegateAdapter timerAdapter,
                         BaseDelegateAdapter baseInfoAdapter,
                         BaseDelegateAdapter reminderAdapter,
                         BaseDelegateAdapter followAdapter,
                         BaseDelegateAdapter historyEntryAdapter,
                         BaseDelegateAdapter headerAdapter);

        void setMainOrderNum(String mainOrderNum);


        void showCesDiaLog(int score);

        /**
         * 移除提示adapter
         */
        void removeTipsAdapter(BaseDelegateAdapter imADapter);

        /**
         * finish 当前活动
         */
        void FinishActivity();

        /**
         * 结束刷新
         */
        void finishRefresh();

        /**
         * index is the position in the screen's adapter sequence where alertMsgAdapter goes, as
         * opposed to removeTipsAdapter, which removes by adapter instance.
         */
        void insertAdapter(BaseDelegateAdapter alertMsgAdapter, int index);

    }

    /**
     * The supertype is written fully qualified because this nested interface is itself named
     * Presenter. Inside this declaration the simple name would refer to itself and make an illegal
     * cyclic inheritance.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

}
