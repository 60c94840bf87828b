/*
 * Holds the arguments of one requestJoinAnchor call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure31 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure31(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots are cast in order as receiver, String, callback and join point; null is
		// returned for the void body.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.requestJoinAnchor_aroundBody30((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.RequestJoinAnchorCallback)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
