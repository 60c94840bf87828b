/*
 * Around closure whose run ignores its argument array, casts the first two stored state slots to
 * the activity and join point, and returns JsBridgeDiDiWebActivity.fifthGetterBody's result.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DiDiWebActivityMethodFiveClosure extends AroundClosure {
    public DiDiWebActivityMethodFiveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return JsBridgeDiDiWebActivity.fifthGetterBody((JsBridgeDiDiWebActivity)state[0], (JoinPoint)state[1]);
    }
}
