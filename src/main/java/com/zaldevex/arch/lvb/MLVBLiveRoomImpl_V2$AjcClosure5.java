/*
 * Holds the arguments of one userSig call so that around advice can proceed into its static body
 * method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure5 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure5(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots hold the receiver, two Strings, a UserSigCallback and the join point; their
		// order must match the body's parameter list.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.userSig_aroundBody4((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.UserSigCallback)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
