/*
 * Pairs the sign-invitation screen's presenter and view. The presenter has six requests, and each
 * is answered by its own success method on the view. They cover invite details, house types, lease
 * modes, phone validation, saving the invite and a term-risk reminder.
 */
package com.gallera.zra.activity;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;
import com.gallera.zra.model.ZraSendSignInvitationBean;
import com.gallera.zra.model.ZraStockLeaseModeBean;
import com.gallera.main.model.ZraTermRiskWarmBean;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.List;

public class SignInviteContract {

    interface  Presenter extends BasePresenter2{
        void getSignInviteInfo(String businessFid,String projectFid);
        void getHouseTypeListByProject(String projectFid);
        void getStockLeaseMode(String stockFid);
        void validSignInvite(String phone,String projectFid);
        /**
         * All twelve values are sent as plain strings, so dates and room ids must already be
         * formatted by the caller.
         */
        void saveSignInviteInfo(String projectId, String businessFid, String username, String phone, String roomIds, String roomName, String handleRecord, String conStartDate, String conEndDate, String conType, String handleZoCode, String handleZoName);
        /**
         * The presenter expects date to have the year in characters 0-3 and a two-digit month in
         * characters 5-6.
         */
        void getCalculateRemind(String date, String projectFid);
    }

    interface View2 extends BaseView2<Presenter>{
        void getSignInviteInfoSuccess(ZraSendSignInvitationBean zraSendSignInvitationBean);
        void getHouseTypeListByProjectSuccess(List<ZraTextValueBean>zraTextValueBeanList);
        void getStockLeaseModeSuccess(List<ZraStockLeaseModeBean>zraSignInviteStockBeenList);
        void validSignInviteSuccess();
        void saveSignInviteInfoSuccess();

        void getCalculateRemindSuccess(ZraTermRiskWarmBean bean);
    }
}
