/*
 * Carries a pending startLocalVideo call for around advice, with a boxed boolean at index 1 and a
 * TXCloudVideoView at index 2.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$StartLocalVideoClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StartLocalVideoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The boolean is unboxed before the call, while the view is passed on as cast.
        ZRMLVBLiveRoom_V2.startLocalVideo_aroundBody62((ZRMLVBLiveRoom_V2) state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView) state[2], (JoinPoint) state[3]);
        return null;
    }
}
