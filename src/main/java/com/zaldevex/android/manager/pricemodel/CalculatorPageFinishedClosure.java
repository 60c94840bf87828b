/*
 * Around-closure that runs DialogWebChromeClient.receivedTitleBody when the aspect proceeds. It
 * casts its stored slots to client, WebView, String and join point, and returns null because the
 * wrapped method returns nothing.
 */
package com.zaldevex.android.manager.pricemodel;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorPageFinishedClosure extends AroundClosure {
    public CalculatorPageFinishedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.DialogWebChromeClient.receivedTitleBody(
                (CalculatorWebActivity.DialogWebChromeClient)state[0], (WebView)state[1],
                (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
