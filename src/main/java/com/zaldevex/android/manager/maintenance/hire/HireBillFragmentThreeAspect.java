package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body of the fragment's anonymous inner class.
 */
public class HireBillFragmentThreeAspect  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the anonymous callback instance at index 0 and the join point at index 1.
     */
    public HireBillFragmentThreeAspect(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Runs the callback's body and returns null, as it yields no value.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment$3.callbackBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment$3)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);return null;}
}
