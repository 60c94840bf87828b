/*
 * AspectJ around-closure that, once the advice proceeds, forwards the stored fragment, FluxEvent
 * and join point to FluxBaseFragment.onFragmentEvent.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class FragmentEventClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentEventClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // The slot order must match: fragment, event, join point.
        Object[] state = this.state;
        FluxBaseFragment.onFragmentEvent( ( FluxBaseFragment )state[ 0 ], ( FluxEvent )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
