package com.zaldevex.ziroomcustomer.im.widget.kpswitch.aspect;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatusBarHeightClosure extends AroundClosure
{
    public StatusBarHeightClosure(final Object[] state) {
        super(state);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // state holds the context, then the join point; the status bar height is boxed for run.
        return Conversions.intObject(StatusBarHeightUtil.resolveStatusBarHeight((Context)state[0], (JoinPoint)state[1]));
    }
}
