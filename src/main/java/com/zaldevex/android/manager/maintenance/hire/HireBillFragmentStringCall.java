package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, text argument and join point kept in state.
 */
public class HireBillFragmentStringCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, text, join point; run casts each slot by index.
     */
    public HireBillFragmentStringCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * The argument array is never read; the body returns nothing, so null is returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.applyTextBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (java.lang.String)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
