/*
 * Around-advice closure that casts state slots 1 and 2 to Parcelable and ClassLoader and calls
 * CardPagerAdapters.restoreAdapterState for the adapter in slot 0. The target body is empty, so
 * run returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CardPagerAdapterRestoreCall extends AroundClosure {
    public CardPagerAdapterRestoreCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CardPagerAdapters.restoreAdapterState((com.zaldevex.android.manager.slipcalendar.CardPagerAdapters) state[0], (android.os.Parcelable) state[1], (java.lang.ClassLoader) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
