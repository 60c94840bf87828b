/*
 * AspectJ around-closure that, when the advice proceeds, calls FluxBaseFragment.onFragmentAttach
 * with the stored fragment, Context and join point.
 */
package com.zaldevex.android.manager.flux;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class FragmentAttachClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentAttachClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // Slots must be fragment, Context, join point, or the casts fail.
        Object[] state = this.state;
        FluxBaseFragment.onFragmentAttach( ( FluxBaseFragment )state[ 0 ], ( Context )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
