/*
 * Declares the contract between one security log page and its presenter: initData starts loading,
 * and the view receives a QueryDataByDeviceResp to show and can hand out its title bar.
 */
package com.zaldevex.zsmart.workstation.security.main;

import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;
import com.zaldevex.zsmart.workstation.model.security.responsebody.QueryDataByDeviceResp;

public class SecurityLogFragmentContract {
    interface SecurityLogFragmentPresenter extends Presenter {

        void initData();
    }

    interface SecurityLogFragmentView extends BaseView2<SecurityLogFragmentPresenter> {

        void setInfoData(QueryDataByDeviceResp queryDataByDeviceResp);

        ZsworkCommonTitle getTitleView();
    }

}
