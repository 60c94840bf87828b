package com.zaldevex.biz_commonsrc.widget.recyclerview;

import android.view.ViewGroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a parent, a holder and a view type.
public class AdapterGroupHolderIntVoidClosure extends AroundClosure {

    public AdapterGroupHolderIntVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are adapter, parent, holder, boxed view type, join point; the join point is always
        // last, at index four.
        MultiItemTypeAdapter.setListenerBody((MultiItemTypeAdapter)state[0], (ViewGroup)state[1], (ViewHolder)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
        return null;
    }


}
