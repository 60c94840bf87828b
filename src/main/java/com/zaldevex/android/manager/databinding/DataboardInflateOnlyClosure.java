/*
 * AspectJ around-closure for the inflater-only doInflate of
 * HousekeeperrentActivityCustomerDataboardBinding, taking the inflater from slot 0 and the join
 * point from slot 1.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataboardInflateOnlyClosure extends AroundClosure{
    public DataboardInflateOnlyClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        return com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding.doInflate((android.view.LayoutInflater) state[0], (JoinPoint) state[1]);
    }
}
