/*
 * Uses the same layout as FileChooserCallbackAspect (receiver, ValueCallback, JoinPoint), but run
 * forwards to HorizantalStockDataActivity.openFileChooserAroundBody and passes its return value
 * straight back.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class OpenFileChooserAspect extends AroundClosure {

    public OpenFileChooserAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        ValueCallback uploadFile = (ValueCallback) state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];

        // Unlike the void bodies, this result goes back to whoever invoked run.
        return HorizantalStockDataActivity.openFileChooserAroundBody((HorizantalStockDataActivity) _this, uploadFile, ajc$thisJoinPoint);
    }
}
