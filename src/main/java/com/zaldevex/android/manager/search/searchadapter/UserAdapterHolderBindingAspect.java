package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original unbind body of the UserAdapter view-holder binding.
public class UserAdapterHolderBindingAspect extends AroundClosure {

    public UserAdapterHolderBindingAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UserAdapter$MyViewHolder_ViewBinding.clearFields((UserAdapter$MyViewHolder_ViewBinding) state[0],
                (JoinPoint) state[1]);
        // run always returns null, so callers of proceed must not expect a value from this
        // closure.
        return null;
    }
}
