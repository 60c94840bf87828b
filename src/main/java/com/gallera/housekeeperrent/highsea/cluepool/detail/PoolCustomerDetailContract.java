/*
 * Declares the customer detail tab's view callbacks: one receives the user portrait, the other the
 * available coupon count as text.
 */
package com.gallera.housekeeperrent.highsea.cluepool.detail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.UserPortraitBean;

public class PoolCustomerDetailContract {

    interface View2 extends MvpView {
        void notifyView(UserPortraitBean portraitBean);
        void setClueCouponNum(String num);
    }
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
