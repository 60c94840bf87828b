package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the fragment and returns its result.
 */
public class HireBillFragmentReturnCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the fragment at index 0 and the join point at index 1.
     */
    public HireBillFragmentReturnCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns the body's result unchanged; the argument array is never read.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.lookupBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
