/*
 * AspectJ around-closure that, when the advice proceeds, runs Store.checkTargetAndDispatch with
 * the stored store, action and join point.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class OnActionWithTargetClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public OnActionWithTargetClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // The slot order matches the args array built in Store.onActionWithTarget.
        Object[] state = this.state;
        Store.checkTargetAndDispatch( ( Store )state[ 0 ], ( Action )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
