package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, clicked view and join point kept in state.
 */
public class HireBillFragmentViewCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, clicked view, join point; run casts each slot by index.
     */
    public HireBillFragmentViewCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * The argument array is never read; null is returned since the body yields nothing.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.onClickBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], (android.view.View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
