/*
 * Wraps PickerAspects.bindView as an AspectJ around closure, reading the aspect, the View and the
 * join point from state slots 0 to 2; run returns null.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewVoidClosure extends AroundClosure
{

    public ViewVoidClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        PickerAspects.bindView((PickerAspects)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
