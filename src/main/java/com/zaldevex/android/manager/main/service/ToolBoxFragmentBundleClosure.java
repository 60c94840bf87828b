/*
 * Closure that lets around advice proceed into HireToolBoxFragment.restoreState with the stored
 * fragment and Bundle.
 */
package com.zaldevex.android.manager.main.service;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentBundleClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentBundleClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order is fragment, Bundle, join point; the caller must build the array the same
        // way.
        Object[] arrayOfObject = this.state;
        HireToolBoxFragment localHireToolBoxFragment = (HireToolBoxFragment)arrayOfObject[0];
        Bundle localBundle = (Bundle)arrayOfObject[1];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
        HireToolBoxFragment.restoreState(localHireToolBoxFragment, localBundle, localJoinPoint);
        return null;
    }
}
