/*
 * Holds one startAudio call so the trace advice can run the body that starts audio-only live
 * through the live room.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TRTCAnchorActivity$AjcClosure17 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Six casts by index; slot 6 is the join point.
        TRTCAnchorActivity.startAudio_aroundBody16((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (String) state1[4], (IMLVBLiveRoomListener.StartLiveCallback) state1[5], (JoinPoint) state1[6]);
        return null;
    }
}
