package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a holder and an item.
public class AdapterHolderObjectVoidClosure extends AroundClosure {

    public AdapterHolderObjectVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The item in slot two is passed uncast, so any element type fits; run then returns null.
        MultiItemTypeAdapter.convertBody((MultiItemTypeAdapter)state[0], (ViewHolder)state[1], state[2], (JoinPoint)state[3]);
        return null;
    }


}
