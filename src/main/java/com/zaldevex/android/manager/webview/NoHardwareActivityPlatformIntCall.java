/*
 * Keeps an activity, a Platform, a boxed int and a join point, and when run unboxes slot 2 and
 * calls a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityPlatformIntCall extends AroundClosure {
    public NoHardwareActivityPlatformIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.platformIntCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // Null is returned as the body has no result.
        return null;
    }
}
