/*
 * AspectJ around-closure that, when the advice proceeds, calls
 * FluxBaseActivity.onActivityLifecycle with the stored activity and join point.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class ActivityLifecycleClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ActivityLifecycleClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // This closure has two slots only: activity, then join point.
        Object[] state = this.state;
        FluxBaseActivity.onActivityLifecycle( ( FluxBaseActivity )state[ 0 ], ( JoinPoint )state[ 1 ] );
        return null;
    }
}
