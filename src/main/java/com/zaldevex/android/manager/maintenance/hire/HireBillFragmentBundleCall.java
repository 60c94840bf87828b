package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, bundle and join point kept in state.
 */
public class HireBillFragmentBundleCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, bundle, join point, since run casts each slot by index.
     */
    public HireBillFragmentBundleCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * The argument array is ignored; only captured state reaches the body, and null is returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.handleBundleBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (android.os.Bundle)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
