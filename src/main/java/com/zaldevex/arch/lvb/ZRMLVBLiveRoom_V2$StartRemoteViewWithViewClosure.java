/*
 * Carries the startRemoteView form that also takes a TXCloudVideoView, for around advice to
 * resume.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StartRemoteViewWithViewClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StartRemoteViewWithViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The view sits between the AnchorInfo and the PlayCallback, which moves the callback to
        // index 3 compared with the view-less variant.
        ZRMLVBLiveRoom_V2.startRemoteView_aroundBody38((ZRMLVBLiveRoom_V2) state[0], (AnchorInfo) state[1], (TXCloudVideoView) state[2], (IMLVBLiveRoomListener.PlayCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
