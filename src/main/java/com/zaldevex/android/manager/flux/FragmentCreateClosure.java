/*
 * AspectJ around-closure that, when the advice proceeds, runs FluxBaseFragment.onFragmentCreate
 * with the stored fragment, Bundle and join point.
 */
package com.zaldevex.android.manager.flux;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class FragmentCreateClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentCreateClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // Slots must be fragment, Bundle, join point, or the casts fail.
        Object[] state = this.state;
        FluxBaseFragment.onFragmentCreate( ( FluxBaseFragment )state[ 0 ], ( Bundle )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
