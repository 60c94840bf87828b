/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.startRemoteView_aroundBody84, the
 * overload without a video view.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure85  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the four-argument closure, slot 2 here is the PlayCallback and slot 3 the join
        // point. The method returns nothing, so null is handed back.
        TRTCBaseActivity.startRemoteView_aroundBody84((TRTCBaseActivity)state[0], (AnchorInfo)state[1], (IMLVBLiveRoomListener.PlayCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
