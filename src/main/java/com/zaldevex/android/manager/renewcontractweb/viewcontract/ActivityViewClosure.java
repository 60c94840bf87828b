/*
 * Captures an activity, a clicked View and a JoinPoint, and passes them to the activity's static
 * handleViewClick when around advice calls run.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewClosure
        extends AroundClosure
{
    public ActivityViewClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Positions must match: activity, View, then join point, or the casts below fail.
        args = this.state;
        RenewViewContractActivity.handleViewClick((RenewViewContractActivity)args[0], (View)args[1], (JoinPoint)args[2]);
        return null;
    }
}
