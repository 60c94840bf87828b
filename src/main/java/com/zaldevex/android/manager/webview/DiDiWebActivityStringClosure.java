/*
 * Around closure whose run ignores its argument array, calls
 * JsBridgeDiDiWebActivity.handleStringBody with the stored activity, string and join point in slot
 * order, then returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiDiWebActivityStringClosure extends AroundClosure {
    public DiDiWebActivityStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity.handleStringBody((JsBridgeDiDiWebActivity)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
