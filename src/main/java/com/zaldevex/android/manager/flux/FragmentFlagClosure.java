/*
 * AspectJ around-closure that, when the advice proceeds, calls FluxBaseFragment.onFragmentFlag
 * with the stored fragment, a boolean and the join point.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class FragmentFlagClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentFlagClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        Object[] state = this.state;
        // The flag is held boxed in the Object array, so Conversions.booleanValue unwraps it back
        // to a primitive.
        FluxBaseFragment.onFragmentFlag( ( FluxBaseFragment )state[ 0 ], org.aspectj.runtime.internal.Conversions.booleanValue( state[ 1 ] ), ( JoinPoint )state[ 2 ] );
        return null;
    }
}
