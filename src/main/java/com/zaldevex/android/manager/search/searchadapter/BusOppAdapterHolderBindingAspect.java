package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original unbind body of the BusOppAdapter view-holder binding.
public class BusOppAdapterHolderBindingAspect extends AroundClosure {

    public BusOppAdapterHolderBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the binding object and join point are captured, so the unbind runs on whatever
        // binding was stored at construction.
        BusOppAdapter$MyViewHolder_ViewBinding.unbindViews((BusOppAdapter$MyViewHolder_ViewBinding) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
