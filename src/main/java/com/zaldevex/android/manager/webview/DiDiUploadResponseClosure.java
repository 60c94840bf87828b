package com.zaldevex.android.manager.webview;

import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure of the didi page's picture upload callback's onResponse: proceeds into its body. */
public class DiDiUploadResponseClosure extends AroundClosure {
    public DiDiUploadResponseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity$13.onResponseBody((JsBridgeDiDiWebActivity$13) state[0], (UploadPictureResponse) state[1], (JoinPoint) state[2]);
        return null;
    }
}
