package com.zaldevex.android.manager.webview;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of the didi page's picture upload callback's onFailure: proceeds into its body. */
public class DiDiUploadFailureClosure extends AroundClosure {
    public DiDiUploadFailureClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$13.onFailureBody((JsBridgeDiDiWebActivity$13) state[0], (IOException) state[1], (JoinPoint) state[2]);
        return null;
    }
}
