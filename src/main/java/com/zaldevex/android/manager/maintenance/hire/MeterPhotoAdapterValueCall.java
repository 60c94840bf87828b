package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the adapter and returns its result.
 */
public class MeterPhotoAdapterValueCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the adapter at index 0 and the join point at index 1.
     */
    public MeterPhotoAdapterValueCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Returns whatever the body returns; only captured state is read, never the argument.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.valueBody((com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
