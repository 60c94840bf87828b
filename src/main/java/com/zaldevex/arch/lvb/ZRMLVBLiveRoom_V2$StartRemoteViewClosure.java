/*
 * Carries the view-less startRemoteView call for around advice: room, the AnchorInfo argument, a
 * PlayCallback, then the JoinPoint; run returns null as the body is void.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StartRemoteViewClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StartRemoteViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.startRemoteView_aroundBody40((ZRMLVBLiveRoom_V2) state[0], (AnchorInfo) state[1], (IMLVBLiveRoomListener.PlayCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
