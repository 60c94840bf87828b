package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body with the adapter, view holder, position and join point kept in state.
 */
public class MeterPhotoAdapterHolderIntCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State order must be adapter, view holder, boxed position, join point, since run casts each
     * slot by index.
     */
    public MeterPhotoAdapterHolderIntCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Reads only the captured state, never its argument array; the position is unboxed back to int
     * and null is returned.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.onBindViewHolderBody((com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter)this.state[0], (com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.ItemViewHolder)this.state[1], org.aspectj.runtime.internal.Conversions.intValue(this.state[2]), (org.aspectj.lang.JoinPoint)this.state[3]);return null;}
}
