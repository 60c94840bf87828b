/*
 * Holds the arguments of one quitRoomPK call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure45 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure45(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Casts the receiver, the QuitRoomPKCallback and the join point from slots 0 to 2; null is
		// returned because the body is void.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.quitRoomPK_aroundBody44((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.QuitRoomPKCallback)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
