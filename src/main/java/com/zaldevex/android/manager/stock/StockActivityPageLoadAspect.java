/*
 * Three-slot closure: run casts slot 0 to HorizantalStockDataActivity, slot 1 to a String and slot
 * 2 to the JoinPoint, calls pageLoadAroundBody with them and returns null, since that body has no
 * result.
 */
package com.zaldevex.android.manager.stock;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//AspectJ 环绕通知闭包
public class StockActivityPageLoadAspect extends AroundClosure {

    public StockActivityPageLoadAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object _this = state[0];
        String url = (String) state[1];
        JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];

        HorizantalStockDataActivity.pageLoadAroundBody((HorizantalStockDataActivity) _this, url, ajc$thisJoinPoint);

        return null;
    }
}
