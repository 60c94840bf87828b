/*
 * Declares the MVP contract for the house-check upgrade screen. The presenter loads a check record
 * and submits upgraded problems; the view receives the checker, the problem points and a success
 * signal.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseUpgradeProblemBean;

import java.util.List;

public class CheckHouseUpgradeContract {
    public interface View2 extends MvpView {
        void updateUserInfo(CheckHouseRecordDetailBean.Checker checker);

        void updateProblems(List<CheckHouseRecordDetailBean.Point> points);

        /**
         * Called once the upgrade submission returns a result, and carries no data.
         */
        void upgradeSuccess();
    }

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void requestCheckRecordData(String orderCode, String empCode);

        void upgradeProblems(String orderNo, List<CheckHouseUpgradeProblemBean> checkHouseUpgradeProblemBeans);
    }
}
