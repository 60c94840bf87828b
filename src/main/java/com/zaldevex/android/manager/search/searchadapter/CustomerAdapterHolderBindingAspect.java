package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original unbind body of the CustomerAdapter view-holder binding.
public class CustomerAdapterHolderBindingAspect extends AroundClosure {

    public CustomerAdapterHolderBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // unbindFields acts on the binding stored in state[0] when the closure was built; run's
        // args cannot redirect it.
        CustomerAdapter$MyViewHolder_ViewBinding.unbindFields((CustomerAdapter$MyViewHolder_ViewBinding) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
