/*
 * Declares the MVP contract for a customer-information screen. It pairs an empty presenter marker
 * with a view that receives source options, user detail and a dialog message, and that gets the
 * results of copying a phone number, updating customer information and saving it.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.CreateCustomerParamsNewBean;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.gallera.housekeeperrent.bean.SetCustomerInfoBean;
import com.gallera.housekeeperrent.bean.UpdateUserInfoBean;

public interface LookHouseContract3 {
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {

        void setResource(CreateCustomerParamsNewBean createCustomerParamsNewBean);

        void setUserDetailInfo(EhrUserDetailBean.EhrUserDetailData ehrUserDetailData);

        void showDialog(String toast);

        void copyPhoneSuccess(CopyPhoneBean copyPhoneBean);

        void updateUserInfo(UpdateUserInfoBean updateUserInfoBean);

        void saveUserInfoSuccess(SetCustomerInfoBean setCustomerInfoBean);
    }
}
