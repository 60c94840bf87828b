/*
 * Declares the MVP pair for the price-approval screen. View2 receives either the apply-and-approve
 * tab list or a failure notice, and Presenter adds nothing to the base presenter.
 */
package com.gallera.zra.manage.priceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.zra.model.ZraPriceApplyAndApproveTabsBean;

import java.util.List;

public class PriceApprovalContract {

    interface View2 extends MvpView {
        void notifyApplyAndApproveTabs(List<ZraPriceApplyAndApproveTabsBean> list);

        void getApplyAndApproveTabsFailed();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
