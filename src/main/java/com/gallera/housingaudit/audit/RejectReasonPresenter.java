/*
 * Connects the reject reason view to its model: initData requests the reasons for an audit order,
 * and onGetAuditReasonList forwards whatever arrives to the view, including null after a failure.
 * The view is held weakly, and every step is skipped when it is gone or reports inactive. As a
 * result, no request starts for a closed screen and late results are dropped.
 */
package com.gallera.housingaudit.audit;

import com.gallera.housingaudit.audit.bean.AuditRejectReasonBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class RejectReasonPresenter implements RejectReasonContract.RejectReasonModel.RejectReasonListener, RejectReasonContract.Presenter {
    private WeakReference<RejectReasonContract.View2> viewRef;
    private RejectReasonContract.RejectReasonModel model;

    public RejectReasonPresenter(RejectReasonContract.View2 view, RejectReasonContract.RejectReasonModel model) {
        viewRef = new WeakReference<RejectReasonContract.View2>(view);
        this.model = model;
        // Registering in the constructor ensures any reply to initData reaches this presenter.
        this.model.setListener(this);
    }

    /**
     * 获取 View
     *
     * @return
     */
    @Override
    public RejectReasonContract.View2 getView() {
        if (viewRef != null)
            return viewRef.get();

        return null;
    }


    /**
     * 销毁 View
     */
    @Override
    public void detachView() {

        RejectReasonContract.View2 view = getView();
        // Cancelling is skipped once the view has gone, since its context is needed.
        if (view != null && view.isActive()) {

            model.destrory(view.getViewContext());
        }
    }

    @Override
    public void onGetAuditReasonList(List<AuditRejectReasonBean> reasons) {
        RejectReasonContract.View2 view = getView();
        if (view != null && view.isActive()) {

            // reasons may be null when the request failed.
            view.showReasonList(reasons);
        }
    }

    @Override
    public void initData(String auditOrderId) {
        RejectReasonContract.View2 view = getView();
        if (view != null && view.isActive()) {

            model.getAuditReasonList(view.getViewContext(),auditOrderId);
        }
    }

    @Override
    public void start() {

    }
}
