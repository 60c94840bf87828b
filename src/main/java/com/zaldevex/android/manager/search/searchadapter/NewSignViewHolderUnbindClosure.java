/*
 * Around-advice closure for clearing a NewSignAdapter holder's bindings: run takes the binding
 * object and join point from its stored state, calls clearBindings, and returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class NewSignViewHolderUnbindClosure extends org.aspectj.runtime.internal.AroundClosure {

    public NewSignViewHolderUnbindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        NewSignAdapter$MyViewHolder_ViewBinding.clearBindings((NewSignAdapter$MyViewHolder_ViewBinding) o[0], (JoinPoint) o[1]);
        return null;
    }
}
