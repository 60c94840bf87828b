/*
 * Replays an intercepted instance call that takes a Bundle: run casts slot 0 to
 * HorizantalStockDataActivity, slot 1 to the saved-state Bundle and slot 2 to the JoinPoint, then
 * calls bundleAroundBody and returns null.
 */
package com.zaldevex.android.manager.stock;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class StockActivityBundleAspect extends AroundClosure {

    public StockActivityBundleAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        // A cast of null succeeds, so an empty slot reaches the body as a null Bundle.
        Bundle savedInstanceState = (Bundle) state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];

        HorizantalStockDataActivity.bundleAroundBody((HorizantalStockDataActivity) _this, savedInstanceState, ajc$thisJoinPoint);

        return null;
    }
}
