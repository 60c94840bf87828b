/*
 * Closure that lets around advice proceed into HireToolBoxFragment.updateList with the stored
 * fragment and List.
 */
package com.zaldevex.android.manager.main.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentListUpdateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentListUpdateClosure(Object[] paramArrayOfObject)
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
        HireToolBoxFragment.updateList(localHireToolBoxFragment, localList, localJoinPoint);
        return null;
    }
}
