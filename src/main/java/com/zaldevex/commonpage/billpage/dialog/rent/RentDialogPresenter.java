/*
 * Loads the rent dialog data for a view that it holds only through a WeakReference, so the
 * presenter does not keep the view alive. getRentDialogData sends the eight values through
 * RentbackApi.getRentData and parses the JSON reply into a BillCardListData. Success passes that
 * data to showView and failure passes null. Attachment is checked before the request and again in
 * each callback, because the reply can arrive after the fragment is removed.
 */
package com.zaldevex.commonpage.billpage.dialog.rent;

import com.zaldevex.commonpage.billpage.model.BillCardListData;
import com.zaldevex.commonpage.gateway.RentbackApi;
import com.zaldevex.commonpage.gateway.callback.CommonToastFailureCallback;
import com.zaldevex.datacenter.remote.parser.JsonParser;

import java.lang.ref.WeakReference;

public class RentDialogPresenter implements RentDialogContract.Presenter {

    private final WeakReference<RentDialogContract.View2> viewRef;

    /**
     * Registers itself with the view right away.
     */
    RentDialogPresenter(RentDialogContract.View2 view) {
        viewRef = new WeakReference<>(view);

        RentDialogContract.View2 view2 = viewRef.get();
        if (view2 != null) {
            view2.setPresenter(this);
        }
    }

    @Override
    public void getRentDialogData(String contractCode, int period, String rentBackId, String expectDate, String applyDate,
                                  int rentBackType, int subRentBackType, int delivery) {
        // A missing view, a missing context or an inactive view means no request is sent.
        if (getView() == null || !isViewAttached()) {
            return;
        }

        RentbackApi.getRentData(getView().getViewContext(), contractCode, period, rentBackId, expectDate, applyDate,
                rentBackType, subRentBackType, delivery,
                new CommonToastFailureCallback<BillCardListData>(getView().getViewContext(),
                        new JsonParser<>(BillCardListData.class)) {
                    @Override
                    public void onSuccess(int statusCode, BillCardListData data) {
                        // super runs before the attachment check, so the base callback's handling
                        // happens even when the dialog is already gone.
                        super.onSuccess(statusCode, data);
                        if (!isViewAttached()) {
                            return;
                        }

                        showResult(data);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);

                        if (!isViewAttached()) {
                            return;
                        }

                        // showView treats null as no data, so after a failure the dialog stays as
                        // it was.
                        showResult(null);
                    }
                });
    }

    /**
     * Both start and detachView are empty, and the fragment calls neither.
     */
    public void start() {

    }

    public void detachView() {

    }

    public RentDialogContract.View2 getView() {
        return viewRef == null ? null : viewRef.get();
    }

    private void showResult(BillCardListData data) {
        if (!isViewAttached()) {
            return;
        }

        getView().showView(data);
    }

    private boolean isViewAttached() {
        // Attached means the view still exists, has a context and reports isActive, which the
        // fragment maps to isAdded.
        return viewRef != null && viewRef.get() != null && viewRef.get().getViewContext() != null
                && viewRef.get().isActive();
    }
}
