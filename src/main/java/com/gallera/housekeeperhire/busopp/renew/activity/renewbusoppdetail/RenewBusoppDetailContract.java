package com.gallera.housekeeperhire.busopp.renew.activity.renewbusoppdetail;

import android.content.Intent;
import android.view.View;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.SendToOwnerSuccessModel;
import com.gallera.housekeeperhire.model.TranscationTipModel;
import com.gallera.housekeeperhire.model.renew.RecentCallModel;

/**
 * MVP contract of the renewal business-opportunity detail screen.
 */
public interface RenewBusoppDetailContract {

    public interface RenewBusoppDetailPresenterContract extends Presenter {
        void initData(Intent intent);

        void getBusoppDetail(boolean isGetTopInfo);

        void requestOperateList();

        void top();

        void getAbGroup();

        void showOperatePopup(View view);

        void getRecentCall(String bindId);

        void getTranscationTip(String busOppNum);

        void callTips();

        void getVirtualPhoneNum(String busOppNum, String src, String keeperCode);

        void sendToOwner(String hireContractCode);
    }

    /**
     * Callbacks the renewal detail presenter makes on its screen.
     */
    public interface RenewBusoppDetailViewContract extends MvpView {
        void cannotOperateBusoppDetail(String message, boolean canOperate);

        void setTopState(Integer canTop, Integer isTop);

        void setBusoppDetail(RenewBusoppDetailModel detail);

        void setHideRightButton();

        void getAbGroupResult(String groupResult);

        void getRecentCallSuccess(RecentCallModel recentCall);

        void getTranscationTipSuccess(TranscationTipModel tip);

        void sendToOwnerSuccess(SendToOwnerSuccessModel model);
    }
}
