/*
 * Closure that lets around advice proceed into HireToolBoxFragment.getVillageInfo and returns its
 * result.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentTeardownClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentTeardownClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State holds the fragment, then the join point, read by position.
        Object[] arrayOfObject = this.state;
        HireToolBoxFragment localHireToolBoxFragment = (HireToolBoxFragment)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        return HireToolBoxFragment.getVillageInfo(localHireToolBoxFragment, localJoinPoint);
    }
}
