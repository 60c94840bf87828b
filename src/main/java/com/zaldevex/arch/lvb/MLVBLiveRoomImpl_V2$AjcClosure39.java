/*
 * Holds the arguments of one kickoutJoinAnchor call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure39 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure39(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Slots 0 to 2 hold the receiver, the String argument and the join point; no callback is
		// passed, and null is returned.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.kickoutJoinAnchor_aroundBody38((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
