/*
 * Holds the arguments of one getCustomInfo call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure29 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure29(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The state slots are the receiver, the callback and the join point, in that order; null
		// is returned because the body has no result.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.getCustomInfo_aroundBody28((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.GetCustomInfoCallback)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
