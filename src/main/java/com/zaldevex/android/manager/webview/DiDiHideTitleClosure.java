package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of the didi page's bridge handler's hideTitle: proceeds into its body. */
public class DiDiHideTitleClosure extends AroundClosure {
    public DiDiHideTitleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$11.hideTitleBody((JsBridgeDiDiWebActivity$11) state[0], (JoinPoint) state[1]);
        return null;
    }
}
