/*
 * AspectJ around-closure that, once the advice proceeds, forwards the stored activity, FluxEvent
 * and join point to FluxBaseActivity.onActivityEvent.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class ActivityEventClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ActivityEventClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // The slot order must match: activity, event, join point.
        Object[] state = this.state;
        FluxBaseActivity.onActivityEvent( ( FluxBaseActivity )state[ 0 ], ( FluxEvent )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
