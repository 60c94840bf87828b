package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the fragment and returns its result.
 */
public class HireBillFragmentReturnGCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the fragment at index 0 and the join point at index 1.
     */
    public HireBillFragmentReturnGCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns the body's result unchanged; the argument array is ignored.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.obtainBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
