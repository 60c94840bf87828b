/*
 * Lets AspectJ around-advice proceed into onCreateViewBody and hand the created view back to the
 * advice.
 */
package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven view-creation body and returns the created view.
 */
public class HireBillFragmentInflateCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * Five slots are read: fragment, LayoutInflater, ViewGroup, Bundle and JoinPoint, in that
     * order; a wrong order fails on the casts in run.
     */
    public HireBillFragmentInflateCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns the body's result as Object.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.onCreateViewBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (android.view.LayoutInflater)this.state[1], (android.view.ViewGroup)this.state[2], (android.os.Bundle)this.state[3], (org.aspectj.lang.JoinPoint)this.state[4]);}
}
