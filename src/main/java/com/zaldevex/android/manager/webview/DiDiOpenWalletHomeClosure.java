package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of the didi page's bridge handler's openWalletHome: proceeds into its body. */
public class DiDiOpenWalletHomeClosure extends AroundClosure {
    public DiDiOpenWalletHomeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$11.openWalletHomeBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
