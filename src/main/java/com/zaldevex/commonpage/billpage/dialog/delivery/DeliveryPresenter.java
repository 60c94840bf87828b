/*
 * Loads a BillTopCard for the delivery dialog through RentbackApi and hands it to the view, or
 * hands null on failure. The view is held weakly and checked with isViewActive before the request
 * and again in each callback, so a reply arriving after the fragment is gone is dropped.
 */
package com.zaldevex.commonpage.billpage.dialog.delivery;

import com.zaldevex.commonpage.billpage.model.BillTopCard;
import com.zaldevex.commonpage.gateway.RentbackApi;
import com.zaldevex.commonpage.gateway.callback.CommonToastFailureCallback;
import com.zaldevex.datacenter.remote.parser.JsonParser;

import java.lang.ref.WeakReference;

/**
 * <p>弹窗数据加载</p>
 */
public class DeliveryPresenter implements DeliveryContract.Presenter {

    /**
     * Weak, so a pending request does not keep the view reachable.
     */
    private final WeakReference<DeliveryContract.View2> viewRef;

    DeliveryPresenter(DeliveryContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
        DeliveryContract.View2 viewT = viewRef.get();
        if (viewT != null) {
            // Registers itself with the view during construction, so the view can reach its
            // presenter.
            viewT.setPresenter(DeliveryPresenter.this);
        }
    }

    @Override
    public void getDeliveryDialogData(String itemId, String rentBackId, String tenancyReceiptCode) {
        if (getView() == null || !isViewActive()) {
            return;
        }
        RentbackApi.getDeliveryData(getView().getViewContext(), itemId, rentBackId, tenancyReceiptCode, new CommonToastFailureCallback<BillTopCard>(getView().getViewContext(), new JsonParser<>(BillTopCard.class)) {
            @Override
            public void onSuccess(int code, BillTopCard projectEntity) {
                // The base callback runs before the active check, so it runs even when the view is
                // gone.
                super.onSuccess(code, projectEntity);
                if (!isViewActive()) {
                    return;
                }
                renderDelivery(projectEntity);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!isViewActive()) {
                    return;
                }
                // Null makes showView return at once, so the dialog keeps its inflated state after
                // a failure.
                renderDelivery(null);
            }
        });
    }

    public void start() {

    }

    public void detachView() {

    }

    public DeliveryContract.View2 getView() {
        if (viewRef == null) {
            return null;
        }
        return viewRef.get();
    }

    /**
     * 加载页面数据
     */
    private void renderDelivery(BillTopCard data) {
        if (!isViewActive()) {
            return;
        }
        getView().showView(data);
    }

    /**
     * 页面状态判断
     */
    private boolean isViewActive() {
        // Active means the view still exists, has a context and reports isActive, which for the
        // fragment is isAdded.
        return viewRef != null && viewRef.get() != null && viewRef.get().getViewContext() != null && viewRef.get().isActive();
    }
}
