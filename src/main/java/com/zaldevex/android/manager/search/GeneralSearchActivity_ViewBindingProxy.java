package com.zaldevex.android.manager.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around closure for GeneralSearchActivity_ViewBinding.unbind: state is the binding, then the join point. */
public class GeneralSearchActivity_ViewBindingProxy extends AroundClosure {

    public GeneralSearchActivity_ViewBindingProxy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GeneralSearchActivity_ViewBinding.unbindViews((GeneralSearchActivity_ViewBinding) state[0], (JoinPoint) state[1]);
        return null;
    }
}
