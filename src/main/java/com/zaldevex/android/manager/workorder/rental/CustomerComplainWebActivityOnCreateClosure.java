/*
 * Packages a call to CustomerComplainWebActivity.onCreateBody as an AspectJ AroundClosure, so an
 * around advice can run that body when it proceeds.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerComplainWebActivityOnCreateClosure extends AroundClosure
{

    public CustomerComplainWebActivityOnCreateClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // Reads the array captured by the constructor, not args; it must hold the activity, Bundle
        // and join point at indices 0 to 2.
        CustomerComplainWebActivity.onCreateBody((CustomerComplainWebActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
