/*
 * Calls wifiStateBody with the captured activity, a WifiManager and the JoinPoint, returning the
 * body's boolean to the advice.
 */
package com.zaldevex.android.manager.webview;

import android.net.wifi.WifiManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WifiStateInvocation extends AroundClosure {
    
    public WifiStateInvocation(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the result because run must return an Object.
        return Conversions.booleanObject(NoHardwareJsBridgeWebActivity.wifiStateBody( (NoHardwareJsBridgeWebActivity)state[0], (WifiManager)state[1], (JoinPoint)state[2] ));
    }
}
