/*
 * Holds a view binding and a JoinPoint so that around advice can reach clearBindings, which does
 * the real unbinding; run returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindingUnbindClosure
        extends AroundClosure
{
    public BindingUnbindClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Slot 0 must be the binding itself, as built in unbind.
        args = this.state;
        RenewViewContractActivity_ViewBinding.clearBindings((RenewViewContractActivity_ViewBinding)args[0], (JoinPoint)args[1]);
        return null;
    }
}
