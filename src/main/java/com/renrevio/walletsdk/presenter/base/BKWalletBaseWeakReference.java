package com.renrevio.walletsdk.presenter.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * A weak hold on a screen, so a presenter or delegate never keeps a closed screen alive.
 */
public class BKWalletBaseWeakReference<T> {
    private final WeakReference<T> mReference;

    public BKWalletBaseWeakReference(T reference) {
        this.mReference = new WeakReference<>(reference);
    }

    public T getReference() {
        return mReference.get();
    }

    /**
     * False once the object is gone or, for an activity, finishing.
     */
    public boolean referenceActive() {
        T reference = mReference.get();
        if (reference == null) {
            return false;
        }
        return !(reference instanceof Activity) || !((Activity) reference).isFinishing();
    }
}
