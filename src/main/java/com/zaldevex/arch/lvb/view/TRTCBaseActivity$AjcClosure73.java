/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.startLocalVideo_aroundBody72, replaying
 * the stored arguments.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure73  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are activity, a boxed boolean unboxed by Conversions, the TXCloudVideoView
        // target, and the join point. A slot of the wrong type would fail at its cast when run is
        // called.
        TRTCBaseActivity.startLocalVideo_aroundBody72((TRTCBaseActivity)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (TXCloudVideoView)state[2], (JoinPoint) state[3]);
        return null;
    }
}
