/*
 * AspectJ around-closure that, when the around advice proceeds, calls
 * HousekeeperrentActivityCustomerDataboardBinding.doBind with the captured view, second value and
 * join point.
 */
package com.zaldevex.android.manager.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataboardBindClosure extends AroundClosure{
    public DataboardBindClosure(Object[] args){super(args);}
    @Override
    public java.lang.Object run(java.lang.Object[] args){
        Object[] state = this.state;
        // Reads its captured state rather than the run arguments, so the slot order must match the
        // array the caller built.
        return com.zaldevex.android.manager.databinding.HousekeeperrentActivityCustomerDataboardBinding.doBind((android.view.View) state[0], state[1], (JoinPoint) state[2]);
    }
}
