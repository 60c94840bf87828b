package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the adapter, text argument and join point kept in state.
 */
public class MeterPhotoAdapterStringCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be adapter, text, join point; run casts each slot by its index.
     */
    public MeterPhotoAdapterStringCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * The argument array is ignored; the body yields nothing, so null is returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.applyTextBody((com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter)this.state[0], (java.lang.String)this.state[1], (org.aspectj.lang.JoinPoint)this.state[2]);return null;}
}
