/*
 * Holds the arguments of one enableTorch call and returns its boolean result boxed, so around
 * advice can proceed and pass it on.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure69 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure69(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The boxed flag in slot 1 is unboxed for the call, and booleanObject boxes the reply
		// because run must return an Object.
		return  org.aspectj.runtime.internal.Conversions.booleanObject(
        com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.enableTorch_aroundBody68((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]));
    }
}
