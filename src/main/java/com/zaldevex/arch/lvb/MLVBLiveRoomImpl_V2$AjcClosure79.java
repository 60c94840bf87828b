/*
 * Holds the arguments of one playBGM call and returns its boolean result boxed, so around advice
 * can proceed and pass it on.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure79 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure79(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The String in slot 1 is cast directly, and booleanObject boxes the reply because run
		// must return an Object.
		return  org.aspectj.runtime.internal.Conversions.booleanObject(
        com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.playBGM_aroundBody78((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]));
    }
}
