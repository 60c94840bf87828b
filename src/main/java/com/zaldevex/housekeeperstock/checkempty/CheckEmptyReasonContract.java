/*
 * Declares the roles for cancelling a check-empty: the presenter loads cancel reasons and submits
 * the chosen code with text. The view supplies emptyNo and is told when submission succeeds.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonItemBean;

import java.util.List;

public class CheckEmptyReasonContract {
    public interface CheckEmptyReasonView extends MvpView {
        void showReasons(List<CheckEmptyReasonItemBean> reasons);

        String getEmptyNo();

        void submitSuccess();
    }

    public interface CheckEmptyReasonPresenter extends Presenter {
        void requestCancelReason();

        void submitReason(String content, String code);
    }
}
