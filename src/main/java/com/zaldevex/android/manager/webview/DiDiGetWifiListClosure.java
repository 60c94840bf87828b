package com.zaldevex.android.manager.webview;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of the didi page's bridge handler's getWifiList: proceeds into its body. */
public class DiDiGetWifiListClosure extends AroundClosure {
    public DiDiGetWifiListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$11.getWifiListBody((JsBridgeDiDiWebActivity$11) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
