package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, text argument and join point kept in state.
 */
public class HireBillFragmentStringTwoCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, text, join point; run casts each slot by index.
     */
    public HireBillFragmentStringTwoCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Reads only captured state, never its argument, and returns null after the body.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.applyOtherTextBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (java.lang.String)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
