/*
 * Around-advice closure that calls CheckableLayouts.attachClickListener with the layout, Context,
 * AttributeSet (which may be null) and join point from state slots 0 to 3, then returns null to
 * the advice.
 */
package com.zaldevex.android.manager.slipcalendar;

import org.aspectj.runtime.internal.AroundClosure;

public class CheckableLayoutsInitCall extends AroundClosure {
    public CheckableLayoutsInitCall(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        com.zaldevex.android.manager.slipcalendar.CheckableLayouts.attachClickListener((com.zaldevex.android.manager.slipcalendar.CheckableLayouts) state[0], (android.content.Context) state[1], (android.util.AttributeSet) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        return null;
    }
}
