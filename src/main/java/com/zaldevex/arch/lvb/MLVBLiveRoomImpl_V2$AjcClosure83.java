/*
 * Holds the arguments of one pauseBGM call so that around advice can proceed into its static body
 * method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure83 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure83(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Only the receiver and the join point are stored, and null is returned because the body
		// has no result.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.pauseBGM_aroundBody82((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (org.aspectj.lang.JoinPoint)state[1]);
        return null;
    }
}
