/*
 * Two-slot closure: run casts slot 0 to the HorizantalStockDataActivity receiver, takes the
 * JoinPoint from slot 1, calls destroyAroundBody with them and returns null because that body has
 * no result.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class StockActivityDestroyAspect extends AroundClosure {

    public StockActivityDestroyAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];

        HorizantalStockDataActivity.destroyAroundBody((HorizantalStockDataActivity) _this, ajc$thisJoinPoint);

        return null;
    }
}
