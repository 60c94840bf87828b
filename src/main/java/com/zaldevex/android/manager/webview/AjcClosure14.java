package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of WalletJsBridgeHandler.getWifiList: proceeds into its body. */
public class AjcClosure14 extends AroundClosure {
    public AjcClosure14(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WalletJsBridgeHandler.getWifiListBody((WalletJsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
