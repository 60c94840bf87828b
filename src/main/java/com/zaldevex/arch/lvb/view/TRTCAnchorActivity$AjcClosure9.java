/*
 * Holds one five-argument token startLive call, whose body re-enters the seven-argument overload
 * with the activity's views.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TRTCAnchorActivity$AjcClosure9 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Casts six slots by index; any change to the packed order in startLive must be mirrored
        // here.
        TRTCAnchorActivity.startLive_aroundBody8((TRTCAnchorActivity) state1[0], (String) state1[1], (String) state1[2], (String) state1[3], (String) state1[4], (IMLVBLiveRoomListener.StartLiveCallback) state1[5], (JoinPoint) state1[6]);
        return null;
    }
}
