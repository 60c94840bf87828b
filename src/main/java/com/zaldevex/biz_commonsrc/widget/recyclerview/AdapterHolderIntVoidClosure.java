package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a holder and a position.
public class AdapterHolderIntVoidClosure extends AroundClosure {

    public AdapterHolderIntVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MultiItemTypeAdapter.bindViewHolderBody((MultiItemTypeAdapter)state[0], (ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        // Slots are adapter, holder, position, join point. run always returns null, so callers of
        // proceed get no value back.
        return null;
    }


}
