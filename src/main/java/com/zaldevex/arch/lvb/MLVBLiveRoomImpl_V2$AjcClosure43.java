/*
 * Holds the arguments of one responseRoomPK call and returns its int result boxed, so around
 * advice can proceed and pass the value on.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure43 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure43(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Slot 2 holds a boxed boolean that booleanValue unboxes, and intObject boxes the int
		// result because run must return an Object.
		return  org.aspectj.runtime.internal.Conversions.intObject(
        com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.responseRoomPK_aroundBody42((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (java.lang.String)state[3], (org.aspectj.lang.JoinPoint)state[4]));
    }
}
