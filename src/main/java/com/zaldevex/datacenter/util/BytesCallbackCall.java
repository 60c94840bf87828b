/*
 * Replays a captured call for AspectJ around advice: run casts state slots 0 to 3 (byte array,
 * string, upload callback, join point) and passes them to
 * NewUploadModule.uploadPrivacyImageBytesAdvice.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BytesCallbackCall extends AroundClosure {

    /**
     * state is the argument array filled where the call is captured; its slot order must match the
     * casts in run.
     */
    public BytesCallbackCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored, so the call uses only the values captured in state at
        // construction.
        Object[] state = this.state;
        NewUploadModule.uploadPrivacyImageBytesAdvice((byte[]) state[0], (String) state[1], (NewUploadModule.PrivacyImageUploadCallback) state[2], (JoinPoint) state[3]);
        return null;
    }
}
