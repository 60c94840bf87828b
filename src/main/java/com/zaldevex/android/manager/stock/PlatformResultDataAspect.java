/*
 * Works like PlatformResultAspect with one more slot: a HashMap of result data sits between the
 * action and the JoinPoint, and all five values go to
 * HorizantalStockDataActivity.platformResultDataAroundBody.
 */
package com.zaldevex.android.manager.stock;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//AspectJ 环绕通知闭包
public class PlatformResultDataAspect extends AroundClosure {

    public PlatformResultDataAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        Platform platform = (Platform) state[1];
        int action = Conversions.intValue(state[2]);
        // The map is cast as a raw HashMap, so its key and value types are not checked here.
        HashMap resultData = (HashMap) state[3];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];

        HorizantalStockDataActivity.platformResultDataAroundBody((HorizantalStockDataActivity) _this, platform, action, resultData, ajc$thisJoinPoint);

        // The body has no value, so run returns null.
        return null;
    }
}
