/*
 * Closure that lets around advice proceed into HireToolBoxFragment.init for the stored fragment.
 */
package com.zaldevex.android.manager.main.service;

import org.aspectj.lang.JoinPoint;

public class ToolBoxFragmentInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ToolBoxFragmentInitClosure(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }

    public Object run(Object[] paramArrayOfObject)
    {
        // State holds the fragment, then the join point; run yields null to the advice.
        Object[] arrayOfObject = this.state;
        HireToolBoxFragment localHireToolBoxFragment = (HireToolBoxFragment)arrayOfObject[0];
        JoinPoint localJoinPoint = (JoinPoint)arrayOfObject[1];
        HireToolBoxFragment.init(localHireToolBoxFragment, localJoinPoint);
        return null;
    }
}
