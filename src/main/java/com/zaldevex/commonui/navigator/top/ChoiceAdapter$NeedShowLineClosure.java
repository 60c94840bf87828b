/*
 * Closure for the around advice on needShowLine: run unboxes the stored flag with
 * Conversions.booleanValue and passes the adapter, flag and join point to needShowLineBody.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChoiceAdapter$NeedShowLineClosure extends AroundClosure {
    public ChoiceAdapter$NeedShowLineClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        // The index order (adapter, flag, join point) must match the array built in needShowLine.
        ChoiceAdapter.needShowLineBody((ChoiceAdapter) objArr[0], Conversions.booleanValue(objArr[1]), (JoinPoint) objArr[2]);
        return null;
    }
}
