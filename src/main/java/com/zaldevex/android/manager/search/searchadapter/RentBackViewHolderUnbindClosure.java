/*
 * Around-advice closure for clearing a RentBackAdapter holder binding: run passes the stored
 * binding object and join point to clearFields, then returns null.
 */
package com.zaldevex.android.manager.search.searchadapter;

import org.aspectj.lang.JoinPoint;

public class RentBackViewHolderUnbindClosure extends org.aspectj.runtime.internal.AroundClosure {

    public RentBackViewHolderUnbindClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        RentBackAdapter$MyViewHolder_ViewBinding.clearFields((RentBackAdapter$MyViewHolder_ViewBinding) o[0], (JoinPoint) o[1]);
        return null;
    }
}
