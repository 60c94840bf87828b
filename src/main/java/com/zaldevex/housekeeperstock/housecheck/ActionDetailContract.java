/*
 * Pairs the view and presenter for an event's detail screen: the presenter fetches details by
 * order number and action id, and the view redraws from the result.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.ActionDetailsBean;

/**
 * 事件详情
 */
public class ActionDetailContract {
    public interface ActionDetailView extends MvpView {
        void updateView(ActionDetailsBean actionList);
    }

    public interface ActionDetailPresenter extends Presenter {

        void requestResult(String orderNo, int actionId);
    }
}
