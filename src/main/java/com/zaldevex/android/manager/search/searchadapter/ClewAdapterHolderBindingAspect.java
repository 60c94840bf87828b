package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original unbind body of the ClewAdapter view-holder binding.
public class ClewAdapterHolderBindingAspect extends AroundClosure {

    public ClewAdapterHolderBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // clearBindings runs on the binding captured in state[0]; run returns null regardless of
        // what clearBindings does.
        ClewAdapter$MyViewHolder_ViewBinding.clearBindings((ClewAdapter$MyViewHolder_ViewBinding) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
