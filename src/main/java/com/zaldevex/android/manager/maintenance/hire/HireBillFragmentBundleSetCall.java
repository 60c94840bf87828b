package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, bundle and join point kept in state.
 */
public class HireBillFragmentBundleSetCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, bundle, join point, since run casts each slot by index.
     */
    public HireBillFragmentBundleSetCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Only captured state reaches the body; null is returned as it yields nothing.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.applyBundleBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (android.os.Bundle)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
