package com.renrevio.walletsdk.contract;

/**
 * A screen that receives its presenter's results; action (or tag) says which request answered.
 */
public interface IBKWalletBaseView {
    void onSuccess(Object object, Object action);

    void onError(Object action, int code, String msg, String data);

    void onCompleted(Object action);
}
