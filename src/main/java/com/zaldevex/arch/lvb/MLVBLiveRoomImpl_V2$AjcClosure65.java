/*
 * Holds the arguments of one muteAllRemoteAudio call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure65 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure65(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Slot 1 holds the flag as a boxed boolean, which booleanValue unboxes; null is returned
		// for the void body.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.muteAllRemoteAudio_aroundBody64((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
