/*
 * Declares the contract for the security log screen: the presenter only needs initData, and the
 * view can receive a RepairOrderPageResp and expose its title bar.
 */
package com.zaldevex.zsmart.workstation.security.main;

import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;
import com.zaldevex.zsmart.workstation.model.security.responsebody.RepairOrderPageResp;

public class SecurityLogActivityContract {

    interface SecurityLogActivityPresenter extends Presenter {

        void initData();
    }

    interface SecurityLogActivityView extends BaseView2<SecurityLogActivityPresenter> {

        void setInfoData(RepairOrderPageResp repairOrderPageResp);

        ZsworkCommonTitle getTitleView();
    }
}
