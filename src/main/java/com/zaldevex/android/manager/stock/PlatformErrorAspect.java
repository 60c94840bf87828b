/*
 * Replays an intercepted error callback on HorizantalStockDataActivity: run takes the receiver, a
 * ShareSDK Platform, an int action and a Throwable from the state and forwards them with the
 * JoinPoint to platformErrorAroundBody.
 */
package com.zaldevex.android.manager.stock;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class PlatformErrorAspect extends AroundClosure {

    public PlatformErrorAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        Platform platform = (Platform) state[1];
        // The int is stored boxed and unboxed here by Conversions.intValue.
        int action = Conversions.intValue(state[2]);
        // The Throwable is passed on, not thrown, so run completes normally unless the body
        // throws.
        Throwable t = (Throwable) state[3];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];

        HorizantalStockDataActivity.platformErrorAroundBody((HorizantalStockDataActivity) _this, platform, action, t, ajc$thisJoinPoint);

        return null;
    }

}
