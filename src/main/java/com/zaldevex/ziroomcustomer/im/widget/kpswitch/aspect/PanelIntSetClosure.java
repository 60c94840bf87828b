/*
 * Wraps the static PanelVisibilityListener.onPanelStateChanged helper as an AspectJ around-closure
 * so advice can proceed into it with captured arguments.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PanelIntSetClosure extends AroundClosure
{
    public PanelIntSetClosure(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State order is listener, boxed int, join point; a wrong order fails the casts. Nothing
        // is returned, so the advice receives null.
        KPSwitchViewUtil.PanelVisibilityListener.onPanelStateChanged((KPSwitchViewUtil.PanelVisibilityListener)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
