/*
 * Wraps KPSwitchViewUtil.showKeyboard as an AspectJ around-closure so advice can proceed into it
 * with a view and join point captured beforehand.
 */
package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;

public class ViewCallClosure extends AroundClosure
{
    public ViewCallClosure(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // State must hold the view and then the join point. The call returns nothing, so the
        // closure yields null.
        KPSwitchViewUtil.showKeyboard((View)state[0], (JoinPoint)state[1]);
        return null;
    }
}
