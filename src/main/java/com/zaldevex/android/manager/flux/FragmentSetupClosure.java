/*
 * AspectJ around-closure that, when the advice proceeds, calls FluxBaseFragment.onFragmentSetup
 * with the stored fragment and join point.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class FragmentSetupClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentSetupClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // This closure has two slots only: fragment, then join point.
        Object[] state = this.state;
        FluxBaseFragment.onFragmentSetup( ( FluxBaseFragment )state[ 0 ], ( JoinPoint )state[ 1 ] );
        return null;
    }
}
