/*
 * Around closure that unpacks nine captured values in a fixed order and passes them to the static
 * adviseStartDiDi. It returns null because that call produces nothing.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class JsBridgeDiDiStartAspect extends AroundClosure {
    public JsBridgeDiDiStartAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Conversions.booleanValue unboxes each stored Boolean and turns a null slot into false
        // instead of throwing.
        JsBridgeDiDiWebActivity.adviseStartDiDi((Context) objs[0], Conversions.booleanValue(objs[1]), (String) objs[2], (String) objs[3], Conversions.booleanValue(objs[4]), (String) objs[5], (String) objs[6], Conversions.booleanValue(objs[7]), (JoinPoint) objs[8]);
        return null;
    }
}
