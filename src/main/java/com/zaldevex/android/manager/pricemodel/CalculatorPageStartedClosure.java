/*
 * Around-closure that runs DialogWebChromeClient.receivedIconBody when the aspect proceeds. It
 * casts its stored slots to client, WebView, Bitmap and join point; the wrapped method is void, so
 * run returns null.
 */
package com.zaldevex.android.manager.pricemodel;

import android.graphics.Bitmap;
import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CalculatorPageStartedClosure extends AroundClosure {
    public CalculatorPageStartedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalculatorWebActivity.DialogWebChromeClient.receivedIconBody(
                (CalculatorWebActivity.DialogWebChromeClient)state[0], (WebView)state[1],
                (Bitmap)state[2], (JoinPoint)state[3]);
        return null;
    }
}
