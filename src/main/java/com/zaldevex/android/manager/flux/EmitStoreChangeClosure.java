/*
 * AspectJ around-closure that, when the advice proceeds, runs Store.postStoreChange with the
 * stored store, event and join point.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class EmitStoreChangeClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public EmitStoreChangeClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // The slot order matches the args array built in Store.emitStoreChange.
        Object[] state = this.state;
        Store.postStoreChange( ( Store )state[ 0 ], ( FluxEvent )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
