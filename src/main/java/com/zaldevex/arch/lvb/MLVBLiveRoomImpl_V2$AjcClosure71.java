/*
 * Holds the arguments of one setBeautyStyle call and returns its boolean result boxed, so around
 * advice can proceed and pass the value on.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure71 extends org.aspectj.runtime.internal.AroundClosure {
    /**
     * super(args) keeps the array as this.state, which run reads instead of its own args
     * parameter.
     */
    public MLVBLiveRoomImpl_V2$AjcClosure71(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Slots 1 to 4 each hold a boxed int that intValue unboxes in order, and booleanObject
		// boxes the result for the Object return.
		return  org.aspectj.runtime.internal.Conversions.booleanObject(
        com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.setBeautyStyle_aroundBody70((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), org.aspectj.runtime.internal.Conversions.intValue(state[4]), (org.aspectj.lang.JoinPoint)state[5]));
    }
}
