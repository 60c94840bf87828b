/*
 * Loads rent-fee detail data and pushes it into an attached view. The view is held through a
 * WeakReference that attachView sets. getRentFeeDetailInfo sends the request only while the view
 * exists and reports isActive, and the success callback checks this again before calling showHead,
 * showRentFeeBillCardList and showBottomTip in that order. Once detachView clears the reference,
 * any later response is dropped.
 */
package com.zaldevex.commonpage.billpage.rentfeedetail.presenter;

import android.content.Context;

import com.zaldevex.commonpage.gateway.callback.CommonToastFailureCallback;
import com.zaldevex.commonpage.billpage.model.BillPageWrapper;
import com.zaldevex.commonpage.gateway.RentbackApi;
import com.zaldevex.datacenter.remote.parser.JsonParser;

import java.lang.ref.WeakReference;

public class RentFeeDetailPresenter implements RentFeeDetailContract.Presenter {

    /**
     * Weak, so the presenter does not keep a closed screen alive. It is null until attachView is
     * called.
     */
    private WeakReference<RentFeeDetailContract.View2> viewRef;

    public Object getView() {
        return getAttachedView();
    }

    @Override
    public void attachView(RentFeeDetailContract.View2 view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void getRentFeeDetailInfo(String contractCode, String rentBackId, String expectPayDate, String applyDate,
                                     String transcriptId, String levelId, String view) {
        if (isViewAttached()) {
            RentbackApi.getRentFeeDetailInfo(getViewContext3(), contractCode, rentBackId, expectPayDate, applyDate,
                    transcriptId, levelId, view, new CommonToastFailureCallback<BillPageWrapper>(getViewContext3(),
                            new JsonParser<>(BillPageWrapper.class)) {
                        @Override
                        public void onSuccess(int statusCode, BillPageWrapper data) {
                            super.onSuccess(statusCode, data);

                            // The response can arrive after the screen has finished or been
                            // detached, so the view is checked again here and not only before the
                            // request.
                            if (!isViewAttached()) {
                                return;
                            }

                            if (data != null && data.getShowData() != null) {
                                getAttachedView().showHead(data.getShowData().getTopInfo());
                                getAttachedView().showRentFeeBillCardList(data.getShowData().getDefaultSelectTabIndex()
                                        , data.getShowData().getBillTabList());
                                getAttachedView().showBottomTip(data.getShowData().getBottomInfo());

                            } else {
                                // Each response still reaches the view: when no show data came
                                // back, it gets nulls and tab index -1.
                                getAttachedView().showHead(null);
                                getAttachedView().showRentFeeBillCardList(-1, null);
                                getAttachedView().showBottomTip(null);
                            }

                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // Failure handling is left entirely to CommonToastFailureCallback.
                            super.onFailure(e);
                        }
                    });
        }
    }

    public RentFeeDetailContract.View2 getAttachedView() {
        return viewRef == null ? null : viewRef.get();
    }

    private boolean isViewAttached() {
        return getAttachedView() != null && getAttachedView().isActive();
    }

    /**
     * Returns null when no active view is attached; here it is only called inside the attached
     * branch.
     */
    private Context getViewContext3() {
        if (isViewAttached()) {
            return getAttachedView().getViewContext();
        }
        return null;
    }

    /**
     * Clearing the reference makes isViewAttached false, so new requests and pending responses are
     * both ignored afterwards.
     */
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
        }
    }

    public void start() {

    }
}
