/*
 * Around-advice closure whose run returns CardPagerAdapters.saveAdapterState for the adapter in
 * state slot 0 and the join point in slot 1. As written, that target always returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CardPagerAdapterSaveStateCall extends AroundClosure {
    public CardPagerAdapterSaveStateCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        return com.zaldevex.android.manager.slipcalendar.CardPagerAdapters.saveAdapterState((com.zaldevex.android.manager.slipcalendar.CardPagerAdapters) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
