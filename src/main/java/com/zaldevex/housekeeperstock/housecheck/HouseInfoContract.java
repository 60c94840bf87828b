/*
 * Defines the house detail screen, which is filled by six separate requests. House info and
 * actions are fetched by order number, room flow by room id, roommates and check records by a
 * number, and a key-line upgrade check by order number. Each presenter request feeds one matching
 * view method, so parts of the screen can arrive in any order.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseActionsBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseVerifyUpgradeKeyLineBean;
import com.zaldevex.housekeeperstock.housecheck.model.HouseItemInfoBean;
import com.zaldevex.housekeeperstock.houseinfo.model.Houseflowbean;
import com.zaldevex.housekeeperstock.houseinfo.model.RoommateBean;

import java.util.List;

public class HouseInfoContract {

    public interface HouseInfoView extends MvpView {
        void updateHouseInfo(HouseItemInfoBean checkHouseItemBean);

        void updateActionInfo(CheckHouseActionsBean actionList);

        void showFlowLayout(List<Houseflowbean> houseflowbean);

        void showRoommateStatus(RoommateBean houseDetailLesseeInfo);

        void updateRecordInfo(List<CheckHouseRecordsItemBean> actionList);

        /**
         * Receives the result of the upgrade check that was requested by order number.
         */
        void verifyResult(CheckHouseVerifyUpgradeKeyLineBean verifyUpgradeKeyLineBean);
    }

    public interface HouseInfoPresenter extends Presenter {

        void requestHouseInfo(String orderNo);

        void requestActionInfo(String orderNo);

        void requestFlowInfo(String roomId);

        void requestRoommateInfo(int invNo);

        void requestRecordList(int invNo);

        void requestVerifyUpgradeKeyLine(String orderNo);
    }

}
