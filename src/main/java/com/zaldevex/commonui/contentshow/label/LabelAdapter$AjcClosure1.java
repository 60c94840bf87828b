/*
 * Carries a getItem call's state, meaning the adapter, its boxed position and its join point, so
 * the aspect's advice can run the real lookup; run unboxes the position and returns the item.
 */
package com.zaldevex.commonui.contentshow.label;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LabelAdapter$AjcClosure1 extends AroundClosure
{
    public LabelAdapter$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        return LabelAdapter.getItem_aroundBody0((LabelAdapter) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
    }
}
