/*
 * Declares the view and presenter for the approval rejection page, where the view binds the reason
 * adapter and closes the page.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

/**
 * 审核驳回页面
 */
public class ApprovalRejectedContract {
    interface ApprovalRejectedView extends MvpView {

        void bindAdapter(ApprovalRejectedAdapter adapter);

        void finishActivity();
    }

    interface ApprovalRejectedPresenter extends Presenter {
    }
}
