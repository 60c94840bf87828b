package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of WalletJsBridgeHandler.getConnectedWifi: proceeds into its body. */
public class AjcClosure12 extends AroundClosure {
    public AjcClosure12(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WalletJsBridgeHandler.getConnectedWifiBody((WalletJsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
