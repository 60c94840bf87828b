/*
 * Around closure that hands its captured activity and join point to adviseCheckDiDi and boxes the
 * boolean result.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class JsBridgeDiDiCheckAspect extends AroundClosure {
    public JsBridgeDiDiCheckAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values come from the array given to the constructor, not from run's argument.
        Object[] objs = this.state;
        return Conversions.booleanObject(JsBridgeDiDiWebActivity.adviseCheckDiDi((JsBridgeDiDiWebActivity) objs[0], (JoinPoint) objs[1]));
    }
}
