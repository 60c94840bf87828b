/*
 * Holds the arguments of one startRemoteView call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure53 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure53(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// The slots hold the receiver, the AnchorInfo, the TXCloudVideoView, the PlayCallback and
		// the join point, and each is cast to the body's parameter type before the call.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.startRemoteView_aroundBody52((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], (com.zaldevex.arch.lvb.commondef.AnchorInfo)state[1], (com.tencent.rtmp.ui.TXCloudVideoView)state[2], (com.zaldevex.arch.lvb.IMLVBLiveRoomListener.PlayCallback)state[3], (org.aspectj.lang.JoinPoint)state[4]);
        return null;
    }
}
