/*
 * Closure for the startLive overload that takes three strings, two TXCloudVideoView instances and
 * a StartLiveCallback. run casts the eight state slots in order, with the instance first and the
 * join point last, and returns null for the void body.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveRoomEmptyImpl$AjcClosure7 extends AroundClosure {
    public LiveRoomEmptyImpl$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        LiveRoomEmptyImpl.startLive_aroundBody6((LiveRoomEmptyImpl) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (TXCloudVideoView) this.state[4], (TXCloudVideoView) this.state[5], (IMLVBLiveRoomListener.StartLiveCallback) this.state[6], (JoinPoint) this.state[7]);
        return null;
    }
}
