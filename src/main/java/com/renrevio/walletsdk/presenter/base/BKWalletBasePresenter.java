package com.renrevio.walletsdk.presenter.base;

/**
 * A presenter's screen (weakly held) and its view contract.
 */
public class BKWalletBasePresenter<V> {
    protected BKWalletBaseWeakReference<?> mReference;
    protected V mView;

    public BKWalletBasePresenter(BKWalletBaseWeakReference<?> reference, V view) {
        this.mReference = reference;
        this.mView = view;
    }
}
