package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, request code, result code, intent and join point kept in state.
 */
public class HireBillFragmentIntIntentCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, request code, result code, intent, join point; the two codes
     * are both ints, so a swap would compile unnoticed.
     */
    public HireBillFragmentIntIntentCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Unboxes both codes before the call and returns null.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.onActivityResultBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), (android.content.Intent)this.state[3], (org.aspectj.lang.JoinPoint)this.state[4]);return null;}
}
