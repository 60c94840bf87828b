/*
 * Lets AspectJ around-advice proceed into NewAddHireLifeBillFragment_ViewBinding.unbindBody,
 * keeping the binding and join point in state.
 */
package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the fragment's view binding.
 */
public class HireBillBindingCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * state[0] must be the binding and state[1] the JoinPoint, or run throws ClassCastException.
     */
    public HireBillBindingCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Always returns null, as the wrapped body returns nothing.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment_ViewBinding.unbindBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment_ViewBinding)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);return null;}
}
