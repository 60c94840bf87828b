/*
 * Holds the arguments of one quitJoinAnchor call so that around advice can proceed into its static
 * body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure37 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure37(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Casts the receiver, the QuitAnchorCallback and the join point from slots 0 to 2, then
		// returns null for the void body.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.quitJoinAnchor_aroundBody36((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.QuitAnchorCallback)state[1], (org.aspectj.lang.JoinPoint)state[2]);
        return null;
    }
}
