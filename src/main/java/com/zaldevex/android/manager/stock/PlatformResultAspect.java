/*
 * Replays an intercepted result callback: slot 0 is the HorizantalStockDataActivity receiver, slot
 * 1 a ShareSDK Platform, slot 2 a boxed int action and slot 3 the JoinPoint, all handed to
 * platformResultAroundBody.
 */
package com.zaldevex.android.manager.stock;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class PlatformResultAspect extends AroundClosure {

    public PlatformResultAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        Platform platform = (Platform) state[1];
        int action = Conversions.intValue(state[2]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];

        HorizantalStockDataActivity.platformResultAroundBody((HorizantalStockDataActivity) _this, platform, action, ajc$thisJoinPoint);

        // Null is returned because that body yields no value.
        return null;
    }
}
