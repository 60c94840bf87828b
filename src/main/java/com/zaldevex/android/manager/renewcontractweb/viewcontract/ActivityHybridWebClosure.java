/*
 * Captures an activity, a WebClientRegistrar and a JoinPoint, then hands all three to the
 * activity's static configureWebClients when around advice calls run.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import com.zaldevex.hybrid.web.WebClientRegistrar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityHybridWebClosure
        extends AroundClosure
{
    public ActivityHybridWebClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // State is read by position, so the array must be built as activity, registrar, join
        // point.
        args = this.state;
        RenewViewContractActivity.configureWebClients((RenewViewContractActivity)args[0], (WebClientRegistrar)args[1], (JoinPoint)args[2]);
        return null;
    }
}
