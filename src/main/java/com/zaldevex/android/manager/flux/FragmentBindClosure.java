/*
 * AspectJ around-closure that, when the advice proceeds, calls FluxBaseFragment.onFragmentBind
 * with the stored fragment and join point.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class FragmentBindClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentBindClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // This closure has two slots only: fragment, then join point.
        Object[] state = this.state;
        FluxBaseFragment.onFragmentBind( ( FluxBaseFragment )state[ 0 ], ( JoinPoint )state[ 1 ] );
        return null;
    }
}
