package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the adapter and returns its result.
 */
public class MeterPhotoAdapterResultCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the adapter at index 0 and the join point at index 1.
     */
    public MeterPhotoAdapterResultCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Passes the body's result back unchanged; the argument array is unused.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.resultBody((com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
