/*
 * Wraps the body of ZhomeParm.toString as an AspectJ around-closure; run casts state back to the
 * object and the join point, in the order toString packs them.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZhomeParm$AjcClosure1 extends AroundClosure {
    public ZhomeParm$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        return ZhomeParm.toString_aroundBody0((ZhomeParm) this.state[0], (JoinPoint) this.state[1]);
    }
}
