/*
 * Around-closure that runs DialogWebChromeClient.requestFocusBody when the aspect proceeds, with
 * the client, WebView and join point stored in that order; run returns null since the wrapped
 * method is void.
 */
package com.zaldevex.android.manager.pricemodel;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorPageLoadedClosure extends AroundClosure {
    public CalculatorPageLoadedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.DialogWebChromeClient.requestFocusBody(
                (CalculatorWebActivity.DialogWebChromeClient)state[0], (WebView)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
