package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, text argument and join point kept in state.
 */
public class HireBillFragmentNamedStringCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, text, join point; run casts each slot by index.
     */
    public HireBillFragmentNamedStringCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Only captured state reaches the body; null is returned since it yields nothing.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.applyNamedTextBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (java.lang.String)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
