package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the fragment, type, index, meter and join point kept in state.
 */
public class HireBillFragmentIntMeterCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be fragment, type, index, meter, join point; the two ints share a type, so
     * swapping them would still compile.
     */
    public HireBillFragmentIntMeterCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Both ints are unboxed from state; the argument array is ignored and null returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment.notifyAdapterBody((com.zaldevex.android.manager.maintenance.hire.NewAddHireLifeBillFragment)this.state[0], org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), (com.zaldevex.android.manager.bean.MeterInfo)this.state[3], (org.aspectj.lang.JoinPoint)this.state[4]);return null;}
}
