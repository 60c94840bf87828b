/*
 * Around-advice closure whose run calls CardPagerAdapters.finishAdapterUpdate with the adapter,
 * View and join point from state slots 0 to 2. That target has an empty body, so proceeding only
 * returns null.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CardPagerAdapterFinishUpdateCall extends AroundClosure {
    public CardPagerAdapterFinishUpdateCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CardPagerAdapters.finishAdapterUpdate((com.zaldevex.android.manager.slipcalendar.CardPagerAdapters) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
