/*
 * Around closure that unpacks ten stored state slots into JsBridgeDiDiWebActivity.startBody's
 * arguments, unboxing slots 1, 4 and 7 with Conversions.booleanValue, and returns null. The passed
 * argument array is ignored, and a wrong type in any slot fails its cast.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DiDiWebActivityStartClosure extends AroundClosure {
    public DiDiWebActivityStartClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        JsBridgeDiDiWebActivity.startBody((Context)state[0], Conversions.booleanValue(state[1]), (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), (String)state[5], (String)state[6], Conversions.booleanValue(state[7]), (String)state[8], (JoinPoint)state[9]);
        return null;
    }
}
