/*
 * Captures an activity, its WebSettings and a JoinPoint, and hands them to the activity's static
 * appendUserAgent when around advice calls run.
 */
package com.zaldevex.android.manager.renewcontractweb.viewcontract;

import android.webkit.WebSettings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityWebSettingsClosure
        extends AroundClosure
{
    public ActivityWebSettingsClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // Positions must match the constructor's array: activity, WebSettings, join point.
        args = this.state;
        RenewViewContractActivity.appendUserAgent((RenewViewContractActivity)args[0], (WebSettings)args[1], (JoinPoint)args[2]);
        return null;
    }
}
