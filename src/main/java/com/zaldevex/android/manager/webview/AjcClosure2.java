package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of WalletJsBridgeHandler.openWalletWithSchemeUrl: proceeds into its body. */
public class AjcClosure2 extends AroundClosure {
    public AjcClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WalletJsBridgeHandler.openWalletWithSchemeUrlBody((WalletJsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
