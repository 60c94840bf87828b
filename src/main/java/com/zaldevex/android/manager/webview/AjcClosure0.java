package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of WalletJsBridgeHandler.showTitleBar: proceeds into its body. */
public class AjcClosure0 extends AroundClosure {
    public AjcClosure0(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WalletJsBridgeHandler.showTitleBarBody((WalletJsBridgeHandler) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
