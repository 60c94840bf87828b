package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the activity, clicked view and join point kept in state.
 */
public class HireMeterActivityViewCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be activity, clicked view, join point; run casts each slot by index.
     */
    public HireMeterActivityViewCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * The argument array is ignored; the click body yields nothing, so null is returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity.dispatchViewClick((com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity)this.state[0], (android.view.View)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
