package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, two text arguments and join point kept in state.
 */
public class HireBillFragmentTwoStringCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, first text, second text, join point; swapping the two texts
     * would still compile but pass them reversed.
     */
    public HireBillFragmentTwoStringCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Ignores its argument array and returns null after the body runs.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.setIdAndDateBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (java.lang.String)this.state[1], (java.lang.String)this.state[2], (org.aspectj.lang.JoinPoint)this.state[3]);return null;}
}
