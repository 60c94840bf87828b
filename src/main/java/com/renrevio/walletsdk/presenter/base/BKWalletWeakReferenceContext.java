package com.renrevio.walletsdk.presenter.base;

import android.content.Context;

public class BKWalletWeakReferenceContext extends BKWalletBaseWeakReference<Context> {

    public BKWalletWeakReferenceContext(Context context) {
        super(context);
    }
}
