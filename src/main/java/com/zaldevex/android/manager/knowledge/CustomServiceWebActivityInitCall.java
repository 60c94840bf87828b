/*
 * AspectJ around closure that replays CustomServiceWebActivity.onCreateBody from its stored state,
 * laid out as activity, saved-instance Bundle and join point; run ignores its args parameter and
 * returns null.
 */
package com.zaldevex.android.manager.knowledge;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomServiceWebActivityInitCall extends AroundClosure
{
    public CustomServiceWebActivityInitCall(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        
        CustomServiceWebActivity.onCreateBody((CustomServiceWebActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        
        return null;
    }
}
