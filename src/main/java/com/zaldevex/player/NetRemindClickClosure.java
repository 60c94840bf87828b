/*
 * Around closure that runs NetRemindConfirmListener.onClickBody. Run unpacks the listener, the
 * View, a boxed boolean unwrapped by Conversions.booleanValue, and the JoinPoint, then returns
 * null.
 */
package com.zaldevex.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetRemindClickClosure extends AroundClosure {
    public NetRemindClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        NetRemindConfirmListener.onClickBody(((NetRemindConfirmListener)closureState[0]), ((View)closureState[1]), Conversions.booleanValue(closureState[2]), ((JoinPoint)closureState[3]));
        return null;
    }
}
