/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.startRemoteView_aroundBody82, the
 * overload taking an AnchorInfo, a TXCloudVideoView and a PlayCallback.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure83  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The five slots must keep this order: activity, AnchorInfo, TXCloudVideoView,
        // IMLVBLiveRoomListener.PlayCallback, join point. The args passed to run are ignored in
        // favour of this.state.
        TRTCBaseActivity.startRemoteView_aroundBody82((TRTCBaseActivity)state[0], (AnchorInfo)state[1], (TXCloudVideoView)state[2], (IMLVBLiveRoomListener.PlayCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
