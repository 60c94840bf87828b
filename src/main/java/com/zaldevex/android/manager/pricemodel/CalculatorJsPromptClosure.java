/*
 * Around-closure that runs DialogWebChromeClient.jsPromptBody when the aspect proceeds. Its seven
 * stored slots are client, WebView, three strings, JsPromptResult and join point.
 */
package com.zaldevex.android.manager.pricemodel;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalculatorJsPromptClosure extends AroundClosure {
    public CalculatorJsPromptClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot in the wrong order fails here with a ClassCastException at the first mismatched
        // cast; the result is boxed for the Object return.
        return Conversions.booleanObject(
                CalculatorWebActivity.DialogWebChromeClient.jsPromptBody(
                        (CalculatorWebActivity.DialogWebChromeClient)state[0],
                        (WebView)state[1], (String)state[2], (String)state[3],
                        (String)state[4], (JsPromptResult)state[5], (JoinPoint)state[6]));
    }
}
