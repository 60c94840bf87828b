/*
 * Holds the arguments of one prepareWithPureAudio call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure49 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure49(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Only the receiver and the join point are stored, because the body takes no other
		// argument.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.prepareWithPureAudio_aroundBody48((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
