package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of WalletJsBridgeHandler.hideTitle: proceeds into its body. */
public class AjcClosure8 extends AroundClosure {
    public AjcClosure8(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WalletJsBridgeHandler.hideTitleBody((WalletJsBridgeHandler) state[0], (JoinPoint) state[1]);
        return null;
    }
}
