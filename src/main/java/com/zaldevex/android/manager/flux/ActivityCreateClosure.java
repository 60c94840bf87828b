/*
 * AspectJ around-closure that, when the advice proceeds, runs FluxBaseActivity.onActivityCreate
 * with the activity, Bundle and join point stored at construction.
 */
package com.zaldevex.android.manager.flux;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ActivityCreateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ActivityCreateClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // Slots must be activity, Bundle, join point, or the casts fail.
        Object[] state = this.state;
        FluxBaseActivity.onActivityCreate( ( FluxBaseActivity )state[ 0 ], ( Bundle )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
