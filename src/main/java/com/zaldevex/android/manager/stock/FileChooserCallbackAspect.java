/*
 * Replays an intercepted instance call: slot 0 is the HorizantalStockDataActivity receiver, slot 1
 * a ValueCallback and slot 2 the JoinPoint, and run returns whatever fileChooserCallbackAroundBody
 * returns.
 */
package com.zaldevex.android.manager.stock;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class FileChooserCallbackAspect extends AroundClosure {

    public FileChooserCallbackAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        ValueCallback uploadFile = (ValueCallback) state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];

        // The receiver is stored as Object and cast back here; a state built with another receiver
        // type fails with ClassCastException.
        return HorizantalStockDataActivity.fileChooserCallbackAroundBody((HorizantalStockDataActivity) _this, uploadFile, ajc$thisJoinPoint);
    }
}
