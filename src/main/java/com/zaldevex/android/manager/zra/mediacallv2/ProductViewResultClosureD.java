/*
 * Around closure whose run returns ZraProductView.traceGetRoomId for the captured view and join
 * point, handing that value back to the advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductViewResultClosureD extends AroundClosure {
    public ProductViewResultClosureD(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductView.traceGetRoomId((ZraProductView) this.state[0], (JoinPoint) this.state[1]);
    }
}
