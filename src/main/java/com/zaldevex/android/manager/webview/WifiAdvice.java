/*
 * Replays an intercepted Wi-Fi check, reading the activity, the WifiManager and the join point
 * from slots 0 to 2, and returns the boolean from JsBridgeWebActivity.checkWifi.
 */
package com.zaldevex.android.manager.webview;

import android.net.wifi.WifiManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WifiAdvice extends AroundClosure {
    public WifiAdvice(Object[] state) {
        super(state);
    }

    // Runs the advised body with the arguments captured in the closure state.
    @Override
    public Object run(Object[] stack) {
        Object[] state = this.state;
        JsBridgeWebActivity activity = (JsBridgeWebActivity)state[0];
        WifiManager wMgr = (WifiManager)state[1];
        JoinPoint jp = (JoinPoint)state[2];
        // run must return Object, so the boolean is boxed.
        return Conversions.booleanObject(JsBridgeWebActivity.checkWifi( activity, wMgr, jp));
    }
}
