/*
 * Fetches a supplement bill page by id through RentbackApi and passes the parsed result to the
 * view's five show methods. The view is held through a WeakReference. Both the request and the
 * callback first check that the view still exists and reports isActive, so an inactive or
 * collected view receives nothing. attachView must be called before getSupplementBillData;
 * otherwise the request is never sent.
 */
package com.zaldevex.commonpage.billpage.supplementbilldetail.presenter;

import android.content.Context;

import com.zaldevex.commonpage.billpage.model.BillSupplementWrapper;
import com.zaldevex.commonpage.gateway.RentbackApi;
import com.zaldevex.commonpage.gateway.callback.CommonToastFailureCallback;
import com.zaldevex.datacenter.remote.parser.JsonParser;

import java.lang.ref.WeakReference;

public class SupplementBillPresenter implements SupplementBillContract.Presenter {
    /**
     * A weak reference keeps the presenter, and the pending callback it creates, from keeping the
     * view alive.
     */
    private WeakReference<SupplementBillContract.View2> viewRef;

    @Override
    public void attachView(SupplementBillContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void getSupplementBillData(String supplementBillId) {
        if (isViewAttached()) {
            RentbackApi.getSupplementBillPageInfo(getViewContext4(), supplementBillId, new CommonToastFailureCallback<BillSupplementWrapper>(getViewContext4(), new JsonParser<>(BillSupplementWrapper.class)) {
                @Override
                public void onSuccess(int state,BillSupplementWrapper supplementBillWrapper) {
                    super.onSuccess(state,supplementBillWrapper);
                    // Checked again because the response arrives later, after the view may have
                    // been detached or become inactive.
                    if (isViewAttached()) {
                        if (supplementBillWrapper != null && supplementBillWrapper.getShowData() != null) {
                            getView().showPageTitle(supplementBillWrapper.getShowData().getPageTitle());
                            getView().showBillStatus(supplementBillWrapper.getShowData().getSupplymentBillStatus());
                            getView().showBillCard(supplementBillWrapper.getShowData().getTopInfoCard());
                            getView().showBillList(supplementBillWrapper.getShowData().getSupplymentBillCardList());
                            getView().showPayBtnInfo(supplementBillWrapper.getShowData().getBottomInfo());
                        } else {
                            getView().showPageTitle(null);
                            getView().showBillStatus(null);
                            getView().showBillCard(null);
                            getView().showBillList(null);
                            getView().showPayBtnInfo(null);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Failure handling is left entirely to the base callback; the view is not
                    // notified here.
                    super.onFailure(throwable);
                }
            });
        }
    }

    public SupplementBillContract.View2 getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Returns false when nothing is attached, after detachView, once the view has been collected,
     * or while the view reports itself inactive.
     */
    private boolean isViewAttached() {
        return getView() != null && getView().isActive();
    }

    /**
     * Returns null without an active view; getSupplementBillData only reaches this after its own
     * attachment check.
     */
    private Context getViewContext4() {
        if (isViewAttached()) {
            return getView().getViewContext();
        }
        return null;
    }

    /**
     * After clearing, isViewAttached is false, so any response still in flight is dropped.
     */
    public void detachView() {
        if (viewRef != null) viewRef.clear();
    }

    public void start() {

    }
}
