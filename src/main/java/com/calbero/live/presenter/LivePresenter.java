/*
 * Presenter for the live room that forwards each request to LiveGatewayApi and reports the parsed
 * result back to its view. It holds the view weakly and gets its context from it, so a view that
 * has been collected or is no longer active receives nothing. Each request is skipped while the
 * view is inactive, and each callback repeats the check because the view may go away while the
 * network call runs.
 */
package com.calbero.live.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.calbero.api.LiveGatewayApi;
import com.calbero.live.contract.LiveContract;
import com.calbero.model.LiveOnlineNum;
import com.calbero.model.LiveRoomDetailBean;

import java.lang.ref.WeakReference;

public class LivePresenter implements LiveContract.Presenter {

    /**
     * A weak reference does not keep the view reachable, so a closed screen can be collected while
     * requests are pending.
     */
    private WeakReference<LiveContract.View2> viewRef;

    public LivePresenter(LiveContract.View2 view) {
        this.viewRef = new WeakReference<>(view);
        // The presenter registers itself with the view here, so the view can call into it as soon
        // as both exist.
        if (viewRef.get() != null) {
            viewRef.get().setPresenter(this);
        }
    }

    @Override
    public LiveContract.View2 getView() {
        if (viewRef != null) {
            return viewRef.get();
        }
        return null;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void start() {

    }


    @Override
    public void getLoginSign(String contact, String name, long houseId) {
        // A request is made only with a live context and an active view.
        if (getContext() == null || !getView().isActive()) {
            return;
        }
        // The callback is given a parser built for String results and the shared response handler,
        // and onSuccess receives the parsed value.
        ContextCallback<String> callback = new ContextCallback<String>(getContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, String result) {
                // The super call runs before the view check, so the base callback's handling
                // happens even when the view is gone.
                super.onSuccess(code, result);
                if (LivePresenter.this.getContext() == null || !LivePresenter.this.getView().isActive()) {
                    return;
                }

                // An empty or null sign counts as a failure, so an active view gets exactly one of
                // onSignRight or onSignFail for each request.
                if (TextUtils.isEmpty(result)) {
                    LivePresenter.this.getView().onSignFail();
                } else {
                    LivePresenter.this.getView().onSignRight(result);
                }


            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                if (LivePresenter.this.getContext() == null || !LivePresenter.this.getView().isActive()) {
                    return;
                }
                LivePresenter.this.getView().onSignFail();
            }
        };
        LiveGatewayApi.getLoginSign(getContext(), contact, name, houseId, callback);
    }

    @Override
    public void getLiveRoomDetail(String houseId, int type) {
        // Unlike getLoginSign, this method checks the view for null before asking whether it is
        // active.
        if (getView() != null && getView().isActive()) {
            ContextCallback<LiveRoomDetailBean> contextCallback = new ContextCallback<LiveRoomDetailBean>(getContext(), new ResponseParser2<>(LiveRoomDetailBean.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, LiveRoomDetailBean result) {
                    super.onSuccess(code, result);
                    if (LivePresenter.this.getContext() == null || !LivePresenter.this.getView().isActive()) {
                        return;
                    }
                    LivePresenter.this.getView().showLiveRoomDetail(result, true);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    if (LivePresenter.this.getContext() == null || !LivePresenter.this.getView().isActive()) {
                        return;
                    }
                    LivePresenter.this.getView().showLiveRoomDetail(null, true);
                }
            };
            LiveGatewayApi.getRoomDetail(getContext(), houseId, type, contextCallback);
        }
    }

    @Override
    public void getRoomOnlineNum(String houseId, int type) {
        if (getView() != null && getView().isActive()) {
            ContextCallback<LiveOnlineNum> contextCallback = new ContextCallback<LiveOnlineNum>(getContext(), new ResponseParser2<>(LiveOnlineNum.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, LiveOnlineNum result) {
                    super.onSuccess(code, result);
                    if (LivePresenter.this.getContext() == null || !LivePresenter.this.getView().isActive()) {
                        return;
                    }
                    LivePresenter.this.getView().showOnlineNum(result);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    if (LivePresenter.this.getContext() == null || !LivePresenter.this.getView().isActive()) {
                        return;
                    }
                }
            };
            LiveGatewayApi.getRoomOnlineNum(getContext(), houseId, type, contextCallback);
        }
    }

    /**
     * Returns null once the view has been collected, which is the case the first check in each
     * callback catches.
     */
    public Context getContext() {
        if (getView() != null) {
            return getView().getViewContext();
        } else {
            return null;
        }
    }


}
