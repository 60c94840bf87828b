/*
 * Closure that lets around advice proceed into HireToolBoxFragment.bindList with the stored
 * fragment and List.
 */
package com.zaldevex.android.manager.main.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentListBindClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentListBindClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State order is fragment, list, join point; run yields null to the advice.
        Object[] arrayOfObject = this.state;
        HireToolBoxFragment localHireToolBoxFragment = (HireToolBoxFragment)arrayOfObject[0];
        List localList = (List)arrayOfObject[1];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[2];
        HireToolBoxFragment.bindList(localHireToolBoxFragment, localList, localJoinPoint);
        return null;
    }
}
