/*
 * Holds the arguments of one startLocalPreview call so that around advice can proceed into its
 * static body method.
 */
package com.zaldevex.arch.lvb;

public
class MLVBLiveRoomImpl_V2$AjcClosure47 extends org.aspectj.runtime.internal.AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure47(Object[] args) {
        super(args);
    }
    
    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
		// Slot 1 is a boxed boolean that is unboxed before the call, and slot 2 is the
		// TXCloudVideoView, which is cast directly.
		com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2.startLocalPreview_aroundBody46((com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (com.tencent.rtmp.ui.TXCloudVideoView)state[2], (org.aspectj.lang.JoinPoint)state[3]);
        return null;
    }
}
