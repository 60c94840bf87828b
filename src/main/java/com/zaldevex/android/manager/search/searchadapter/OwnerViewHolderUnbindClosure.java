/*
 * Around-advice closure for clearing an OwnerAdapter holder binding: run passes the stored binding
 * object and join point to clearFields, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class OwnerViewHolderUnbindClosure extends org.aspectj.runtime.internal.AroundClosure {

    public OwnerViewHolderUnbindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        OwnerAdapter$MyViewHolder_ViewBinding.clearFields((OwnerAdapter$MyViewHolder_ViewBinding) o[0], (JoinPoint) o[1]);
        return null;
    }
}
