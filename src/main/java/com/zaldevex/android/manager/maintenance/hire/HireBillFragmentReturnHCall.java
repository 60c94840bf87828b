package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the fragment and returns its result.
 */
public class HireBillFragmentReturnHCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the fragment at index 0 and the join point at index 1.
     */
    public HireBillFragmentReturnHCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns the body's result unchanged; only captured state is read.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.loadBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
