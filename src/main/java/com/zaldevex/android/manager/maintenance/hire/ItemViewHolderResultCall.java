package com.zaldevex.android.manager.maintenance.hire;

/**
 * AspectJ around closure: runs the woven body on the view holder and returns its result.
 */
public class ItemViewHolderResultCall  extends org.aspectj.runtime.internal.AroundClosure{
    /**
     * State holds the view holder at index 0 and the join point at index 1.
     */
    public ItemViewHolderResultCall(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    /**
     * Calls the holder's static body, not the adapter's, and returns its result unchanged.
     */
    @Override
    public java.lang.Object run(java.lang.Object[] paramArrayOfObject){return com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.ItemViewHolder.resultBody((com.zaldevex.android.manager.maintenance.hire.MeterPhotoAdapter.ItemViewHolder)this.state[0], (org.aspectj.lang.JoinPoint)this.state[1]);}
}
