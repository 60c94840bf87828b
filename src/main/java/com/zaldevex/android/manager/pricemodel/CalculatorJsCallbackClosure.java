/*
 * Around-closure that runs DialogWebChromeClient.jsConfirmBody when the aspect proceeds, casting
 * its stored slots to client, WebView, two strings, JsResult and join point.
 */
package com.zaldevex.android.manager.pricemodel;

import android.webkit.JsResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalculatorJsCallbackClosure extends AroundClosure {
    public CalculatorJsCallbackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0 to 5 must match the array built where this closure is created; the boolean
        // result is boxed for run's Object return.
        return Conversions.booleanObject(
                CalculatorWebActivity.DialogWebChromeClient.jsConfirmBody(
                        (CalculatorWebActivity.DialogWebChromeClient)state[0],
                        (WebView)state[1], (String)state[2], (String)state[3],
                        (JsResult)state[4], (JoinPoint)state[5]));
    }
}
