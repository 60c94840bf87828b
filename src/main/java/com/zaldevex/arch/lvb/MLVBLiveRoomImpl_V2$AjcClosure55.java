/*
 * Holds the arguments of one stopRemoteView call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure55 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure55(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots hold the receiver, the AnchorInfo and the join point; null is returned because
		// the body is void.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.stopRemoteView_aroundBody54((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (com.zaldevex.arch.lvb.commondef.AnchorInfo)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
