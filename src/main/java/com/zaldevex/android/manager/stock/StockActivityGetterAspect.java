/*
 * Two-slot closure: run casts slot 0 to the HorizantalStockDataActivity receiver, pairs it with
 * the JoinPoint from slot 1 and passes back whatever getterAroundBody returns.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class StockActivityGetterAspect extends AroundClosure {

    public StockActivityGetterAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];

        return HorizantalStockDataActivity.getterAroundBody((HorizantalStockDataActivity) _this, ajc$thisJoinPoint);
    }
}
