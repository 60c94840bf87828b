/*
 * Declares a user-detail view that shows the user's data and learns, with a tip, whether the phone
 * may be edited. The presenter adds nothing to Presenter.
 */
package com.gallera.housekeeperrent.findhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;

public class EhrUserContract {
    interface EhrUserView extends MvpView {
        void setUserData(EhrUserDetailBean.EhrUserDetailData ehrUserDetail);
        void canEditUserPhoneCallBack(boolean canEdit,String reasontips);
    }
    interface EhrUserPresenter extends Presenter {}
}
