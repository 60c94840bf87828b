/*
 * Holds the arguments of one sendRoomCustomMsg call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure77 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure77(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots hold the receiver, two Strings, a SendRoomCustomMsgCallback and the join
		// point, so swapping either String slot would change which value the body sees.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.sendRoomCustomMsg_aroundBody76((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (java.lang.String)state[2], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.SendRoomCustomMsgCallback)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
