/*
 * Keeps an activity, a Platform, a boxed int, a Throwable and a join point, and when run unboxes
 * the int and passes all five to a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityPlatformErrorCall extends AroundClosure {
    public NoHardwareActivityPlatformErrorCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NoHardwareJsBridgeWebActivity.platformErrorCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (Throwable) state[3], (JoinPoint) state[4]);
        return null;
    }
}
