package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original unbind body of the HouseAdapter view-holder binding.
public class HouseAdapterHolderBindingAspect extends AroundClosure {

    public HouseAdapterHolderBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs unbindFields on the binding held in state[0]; run ignores args and returns null
        // whatever the call does.
        HouseAdapter$MyViewHolder_ViewBinding.unbindFields((HouseAdapter$MyViewHolder_ViewBinding) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
