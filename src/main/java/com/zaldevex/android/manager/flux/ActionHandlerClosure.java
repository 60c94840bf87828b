/*
 * AspectJ around-closure that resumes action handling. When the advice proceeds, it calls
 * Dispatcher2.postActionBody with the state captured at construction.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class ActionHandlerClosure extends org.aspectj.runtime.internal.AroundClosure
{
    public ActionHandlerClosure ( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run ( Object[] args )
    {
        // The slot order must be dispatcher, action, join point. The args passed to run are
        // ignored.
        Object[] state = this.state;
        Dispatcher2.postActionBody( ( Dispatcher2 )state[ 0 ], ( Action )state[ 1 ], ( JoinPoint )state[ 2 ] );
        return null;
    }
}
