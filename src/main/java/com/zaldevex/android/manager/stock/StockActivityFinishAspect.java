/*
 * Two-slot closure: run casts slot 0 to HorizantalStockDataActivity, reads the JoinPoint from slot
 * 1 and returns the result of finishAroundBody to its caller unchanged.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class StockActivityFinishAspect extends AroundClosure {

    public StockActivityFinishAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];

        return HorizantalStockDataActivity.finishAroundBody((HorizantalStockDataActivity) _this, ajc$thisJoinPoint);
    }
}
