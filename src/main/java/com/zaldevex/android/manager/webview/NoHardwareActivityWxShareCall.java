/*
 * Keeps an activity, a WxShareEntity and a join point, and when run passes them to a static body
 * method of NoHardwareJsBridgeWebActivity.
 */
package com.zaldevex.android.manager.webview;

import com.gallera.commonlib.bean.WxShareEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class NoHardwareActivityWxShareCall extends AroundClosure {
    public NoHardwareActivityWxShareCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 1 must hold a WxShareEntity, or the cast throws ClassCastException.
        NoHardwareJsBridgeWebActivity.wxShareCallAroundBody((NoHardwareJsBridgeWebActivity) state[0], (WxShareEntity) state[1], (JoinPoint) state[2]);
        return null;
    }
}
