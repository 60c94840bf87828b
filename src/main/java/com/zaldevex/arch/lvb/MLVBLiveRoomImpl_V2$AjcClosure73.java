/*
 * Holds the arguments of one setWatermark call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure73 extends org.aspectj.runtime.internal.AroundClosure {
    /**
     * super(args) keeps the array as this.state, which run reads instead of its own args
     * parameter.
     */
    public MLVBLiveRoomImpl_V2$AjcClosure73(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The Bitmap is cast from slot 1, and slots 2 to 4 hold boxed floats that floatValue
		// unboxes in order.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.setWatermark_aroundBody72((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (android.graphics.Bitmap)state[1], org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.floatValue(state[3]), org.aspectj.runtime.internal.Conversions.floatValue(state[4]), (org.aspectj.lang.JoinPoint)state[5]);
        return null;
    }
}
