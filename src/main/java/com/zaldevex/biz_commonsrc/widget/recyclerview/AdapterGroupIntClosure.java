package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a parent and a view type.
public class AdapterGroupIntClosure extends AroundClosure {

    public AdapterGroupIntClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot one is the parent ViewGroup and slot two the unboxed view type; the body's result
        // is returned unchanged.
        return MultiItemTypeAdapter.createViewHolderBody((MultiItemTypeAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }


}
