package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original AdapterHelper body taking an int and a delegate.
public class IntDelegateFromEClosure extends AroundClosure {

    /**
     * Slots are helper, boxed int, delegate, join point. The int comes before the delegate,
     * matching the body's parameter order.
     */
    public IntDelegateFromEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AdapterHelper.addDelegateAtBody((AdapterHelper)state[0], Conversions.intValue(state[1]), (ItemViewDelegate)state[2], (JoinPoint)state[3]);
    }


}
