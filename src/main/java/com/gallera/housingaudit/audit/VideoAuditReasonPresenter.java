/*
 * Shows the rejection reasons for a video audit through the RejectReasonContract2 contract.
 * initData asks the ReasonProvider for reasons by id, auditor code and type, and
 * onGetAuditReasonList forwards the returned VideoAuditRejectReasonBean to the view. The view is
 * held weakly, and requests, cancellation and display each happen only while it exists and reports
 * active.
 */
package com.gallera.housingaudit.audit;

import com.gallera.housingaudit.audit.bean.VideoAuditRejectReasonBean;

import java.lang.ref.WeakReference;

/**
 * @desc 视频审核失败原因列表
 */

public class VideoAuditReasonPresenter implements RejectReasonContract2.ReasonProvider.ReasonListener, RejectReasonContract2.Presenter {
    private WeakReference<RejectReasonContract2.View2> viewRef;
    private RejectReasonContract2.ReasonProvider model;

    public VideoAuditReasonPresenter(RejectReasonContract2.View2 view, RejectReasonContract2.ReasonProvider model) {
        viewRef = new WeakReference<RejectReasonContract2.View2>(view);
        this.model = model;
        // Registering in the constructor makes this presenter the provider's listener before any
        // request can start.
        this.model.setListener(this);
    }

    /**
     * 获取 View
     *
     * @return
     */
    @Override
    public RejectReasonContract2.View2 getView() {
        if (viewRef != null)
            return viewRef.get();

        return null;
    }


    /**
     * 销毁 View
     */
    @Override
    public void detachView() {

        RejectReasonContract2.View2 view = getView();
        if (view != null && view.isActive()) {

            // Cancellation uses the view's context, so it is skipped once the view is gone.
            model.destrory(view.getViewContext());
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onGetAuditReasonList(VideoAuditRejectReasonBean list) {

        RejectReasonContract2.View2 view = getView();
        if (view != null && view.isActive()) {

            // The bean is passed through unchecked, so the view receives it even when it is null.
            view.showReasonList(list);
        }
    }

    @Override
    public void initData(String id, String auditorCode, int type) {

        RejectReasonContract2.View2 view = getView();
        // No request is made while the view is gone or inactive, so nothing comes back to it.
        if (view != null && view.isActive()) {

            model.getAuditReasonList(view.getViewContext(), id, auditorCode, type);
        }
    }
}
