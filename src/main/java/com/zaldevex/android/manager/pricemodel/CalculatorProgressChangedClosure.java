/*
 * Around-closure that runs DialogWebChromeClient.progressChangedBody when the aspect proceeds,
 * using the stored client, WebView, boxed progress int and join point.
 */
package com.zaldevex.android.manager.pricemodel;

import android.webkit.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CalculatorProgressChangedClosure extends AroundClosure {
    public CalculatorProgressChangedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 holds a boxed int and is unboxed with Conversions.intValue before the call; run
        // returns null.
        CalculatorWebActivity.DialogWebChromeClient.progressChangedBody(
                (CalculatorWebActivity.DialogWebChromeClient)state[0], (WebView)state[1],
                Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
