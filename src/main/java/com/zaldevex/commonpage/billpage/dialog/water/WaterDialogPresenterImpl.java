/*
 * Fetches the bill detail for the dialog and hands it back to the view. The view is held only
 * through a weak reference. Each step first checks that the view still exists, has a context and
 * reports itself active, so a response that arrives after the dialog is gone is dropped. On
 * success the parsed BillPageModel is delivered; on failure the shared toast callback runs first,
 * then null is delivered.
 */
package com.zaldevex.commonpage.billpage.dialog.water;

import com.zaldevex.commonpage.billpage.model.BillPageModel;
import com.zaldevex.commonpage.gateway.RentbackApi;
import com.zaldevex.commonpage.gateway.callback.CommonToastFailureCallback;
import com.zaldevex.datacenter.remote.parser.JsonParser;

import java.lang.ref.WeakReference;

/**
 * <p>账单对应明细数据获取器</p>
 */
public class WaterDialogPresenterImpl implements WaterDialogContract.WaterDialogPresenter {

    /**
     * 使用弱引用避免泄露
     */
    private final WeakReference<WaterDialogContract.WaterDialogView> viewRef;

    /**
     * Registers itself with the view through setPresenter at construction, so no separate attach
     * call is needed.
     */
    WaterDialogPresenterImpl(WaterDialogContract.WaterDialogView view) {
        //持有view弱引用
        this.viewRef = new WeakReference<>(view);

        //给view添加当前presenter
        WaterDialogContract.WaterDialogView dataView = viewRef.get();
        if (dataView != null) {
            dataView.setPresenter(this);
        }
    }

    /**
     * 开始获取数据
     */
    @Override
    public void getWaterDialogData(String expendsId, String rentBackId) {
        // No request is sent when the view is gone or inactive, because the call needs the view's
        // context.
        if (getWaterDialogView() == null || !isViewAttached()) return;

        RentbackApi.getWaterData(getWaterDialogView().getViewContext(), expendsId, rentBackId,
                new CommonToastFailureCallback<BillPageModel>(getWaterDialogView().getViewContext(), new JsonParser<BillPageModel>(BillPageModel.class)) {

            @Override
            public void onSuccess(int statusCode, BillPageModel response) {
                // super runs first so the base callback's handling happens even if the view has
                // since gone away.
                super.onSuccess(statusCode, response);
                // Checked again because the dialog may have closed while the request was in
                // flight.
                if (!isViewAttached()) return;

                deliverData(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!isViewAttached()) return;

                // Null means there is nothing to show, and showView returns early on null.
                deliverData(null);
            }
        });
    }

    /**
     * 获取WaterView
     * @return 返回WaterView
     */
    public WaterDialogContract.WaterDialogView getWaterDialogView() {
        if (this.viewRef == null) {
            return null;
        }
        return this.viewRef.get();
    }

    /**
     * 异步反馈数据
     */
    private void deliverData(BillPageModel model) {
        if (!isViewAttached()) return;
        getWaterDialogView().showView(model);
    }

    /**
     * 判断View是否已经绑定了
     * @return 返回布尔值
     */
    private boolean isViewAttached() {
        // True only if the view object exists, its context is non-null and isActive() is true.
        // get() is read again each time, so a cleared reference makes this false.
        return this.viewRef != null && viewRef.get() != null && viewRef.get().getViewContext() != null && viewRef.get().isActive();
    }

    public Object getView() {
        return getWaterDialogView();
    }

    public void start() {

    }

    public void detachView() {
    }
}
