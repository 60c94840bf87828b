/*
 * Lets AspectJ around-advice proceed into NewAddHireLifeBillFragment.handleClickBody, using the
 * fragment and join point held in state.
 */
package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the fragment.
 */
public class HireBillFragmentClickCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * Expects state[0] to be the fragment and state[1] the JoinPoint.
     */
    public HireBillFragmentClickCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Always returns null, as the wrapped body returns nothing.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.handleClickBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);return null;}
}
