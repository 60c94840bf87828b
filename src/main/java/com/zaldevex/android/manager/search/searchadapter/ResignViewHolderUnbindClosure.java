/*
 * Around-advice closure for clearing a ResignAdapter holder binding: run passes the stored binding
 * object and join point to unbindBody, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class ResignViewHolderUnbindClosure extends org.aspectj.runtime.internal.AroundClosure {

    public ResignViewHolderUnbindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        ResignAdapter$MyViewHolder_ViewBinding.unbindBody((ResignAdapter$MyViewHolder_ViewBinding) o[0], (JoinPoint) o[1]);
        return null;
    }
}
