/*
 * Around-closure that runs DialogWebChromeClient.createWindowBody when the aspect proceeds,
 * rebuilding the call from six stored slots: client, WebView, two booleans, Message and join
 * point.
 */
package com.zaldevex.android.manager.pricemodel;

import android.os.Message;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalculatorCreateWindowClosure extends AroundClosure {
    public CalculatorCreateWindowClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two flags were stored boxed and are unboxed here; the boolean result is boxed again
        // because run must return an Object.
        return Conversions.booleanObject(
                CalculatorWebActivity.DialogWebChromeClient.createWindowBody(
                        (CalculatorWebActivity.DialogWebChromeClient)state[0],
                        (WebView)state[1], Conversions.booleanValue(state[2]),
                        Conversions.booleanValue(state[3]), (Message)state[4],
                        (JoinPoint)state[5]));
    }
}
