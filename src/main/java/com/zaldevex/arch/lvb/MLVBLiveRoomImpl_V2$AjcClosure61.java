/*
 * Holds the arguments of one muteLocalAudio call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure61 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure61(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Slot 1 holds the flag as a boxed boolean, which booleanValue unboxes before the body
		// sees it.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.muteLocalAudio_aroundBody60((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
