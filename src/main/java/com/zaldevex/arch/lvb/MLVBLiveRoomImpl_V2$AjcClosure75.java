/*
 * Holds the arguments of one sendRoomTextMsg call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure75 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure75(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots hold the receiver, the String, the SendRoomTextMsgCallback and the join point;
		// null is returned for the void body.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.sendRoomTextMsg_aroundBody74((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (java.lang.String)state[1], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.SendRoomTextMsgCallback)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
