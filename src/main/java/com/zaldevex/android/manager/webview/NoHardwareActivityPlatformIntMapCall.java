/*
 * Keeps an activity, a Platform, a boxed int, a HashMap and a join point, and when run unboxes the
 * int and forwards all five to a static body method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityPlatformIntMapCall extends AroundClosure {
    public NoHardwareActivityPlatformIntMapCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The HashMap is cast as a raw type.
        NoHardwareJsBridgeWebActivity.platformIntMapCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (HashMap) state[3], (JoinPoint) state[4]);
        return null;
    }
}
