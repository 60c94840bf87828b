/*
 * AspectJ around-closure that, when the advice proceeds, calls
 * FluxBaseFragment.onFragmentViewCreated with the stored fragment, View, Bundle and join point.
 */
package com.zaldevex.android.manager.flux;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

public class FragmentViewCreatedClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public FragmentViewCreatedClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // It uses four slots in fixed order: fragment, View, Bundle, join point. A wrong order
        // fails the casts.
        Object[] state = this.state;
        FluxBaseFragment.onFragmentViewCreated( ( FluxBaseFragment )state[ 0 ], ( View )state[ 1 ], ( Bundle )state[ 2 ], ( JoinPoint )state[ 3 ] );
        return null;
    }
}
