/*
 * Holds the arguments of one muteRemoteAudio call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure63 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure63(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The String is cast from slot 1 and the boxed flag in slot 2 is unboxed; the join point
		// stays last.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.muteRemoteAudio_aroundBody62((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], org.aspectj.runtime.internal.Conversions.booleanValue(state[2]), (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
