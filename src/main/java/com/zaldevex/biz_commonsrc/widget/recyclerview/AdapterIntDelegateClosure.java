package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking an int and a delegate.
public class AdapterIntDelegateClosure extends AroundClosure {

    public AdapterIntDelegateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot one is unboxed to the int given before the delegate; swapping slots one and two
        // makes the delegate cast fail.
        return MultiItemTypeAdapter.addItemViewDelegateWithTypeBody((MultiItemTypeAdapter)state[0], Conversions.intValue(state[1]), (ItemViewDelegate)state[2], (JoinPoint)state[3]);
    }


}
