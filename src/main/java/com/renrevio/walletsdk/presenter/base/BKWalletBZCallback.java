package com.renrevio.walletsdk.presenter.base;

import com.renrevio.walletsdk.contract.IBKWalletBaseView;

/**
 * Passes a request's outcome to the screen, with the request's tag as the action.
 */
public class BKWalletBZCallback {
    private final IBKWalletBaseView mView;

    public BKWalletBZCallback(IBKWalletBaseView view) {
        this.mView = view;
    }

    public void onSuccess(Object data, Object tag) {
        if (mView != null) {
            mView.onSuccess(data, tag);
        }
    }

    public void onError(Object tag, int code, String message, String detail) {
        if (mView != null) {
            mView.onError(tag, code, message, detail);
        }
    }

    public void onCompleted(Object tag) {
        if (mView != null) {
            mView.onCompleted(tag);
        }
    }
}
