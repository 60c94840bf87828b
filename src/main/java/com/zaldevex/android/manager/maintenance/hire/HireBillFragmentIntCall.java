package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, int argument and join point kept in state.
 */
public class HireBillFragmentIntCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, boxed int, join point; the int is kept boxed as Object.
     */
    public HireBillFragmentIntCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Unboxes the int with Conversions.intValue before the call and returns null.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.applyIntBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
