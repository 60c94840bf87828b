/*
 * Closure for the around advice on updateData: run passes the stored adapter, raw List and join
 * point to updateDataBody and returns null because the body is void.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChoiceAdapter$UpdateDataClosure extends AroundClosure {
    public ChoiceAdapter$UpdateDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        ChoiceAdapter.updateDataBody((ChoiceAdapter) objArr[0], (List) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
