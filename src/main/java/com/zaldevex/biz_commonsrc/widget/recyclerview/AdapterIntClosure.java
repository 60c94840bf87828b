package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking an int and returning an int.
public class AdapterIntClosure extends AroundClosure {

    public AdapterIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot one is unboxed for the body and its int result boxed again, since run must return
        // Object.
        return Conversions.intObject(MultiItemTypeAdapter.itemViewTypeBody((MultiItemTypeAdapter)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }


}
