package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of the didi page's bridge handler's showTitleBar: proceeds into its body. */
public class DiDiShowTitleBarClosure extends AroundClosure {
    public DiDiShowTitleBarClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$11.showTitleBarBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
