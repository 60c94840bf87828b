/*
 * Lets AspectJ around advice proceed into ZryTRTCBaseActivity.startRemoteView_aroundBody92, the
 * overload that also takes a TXCloudVideoView between the AnchorInfo and the PlayCallback.
 */
package com.zaldevex.arch.trtc.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartRemoteViewWithViewCall extends AroundClosure {
    public StartRemoteViewWithViewCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity at 0, AnchorInfo at 1, view at 2, PlayCallback at 3 and JoinPoint
        // at 4.
        ZryTRTCBaseActivity.startRemoteView_aroundBody92((ZryTRTCBaseActivity) state[0], (AnchorInfo) state[1], (TXCloudVideoView) state[2], (IMLVBLiveRoomListener.PlayCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
