/*
 * Wraps a RenewViewContractActivity, an AgentWeb and a JoinPoint so that around advice can reach
 * the activity's static onAgentWebReady by calling run.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import com.just.agentweb.AgentWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAgentWebClosure
        extends AroundClosure
{
    public ActivityAgentWebClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The captured state replaces run's own arguments, in the order activity, AgentWeb, join
        // point.
        args = this.state;
        RenewViewContractActivity.onAgentWebReady((RenewViewContractActivity)args[0], (AgentWeb)args[1], (JoinPoint)args[2]);
        return null;
    }
}
