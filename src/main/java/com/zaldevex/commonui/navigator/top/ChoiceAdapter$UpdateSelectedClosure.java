/*
 * Closure for the around advice on updateSelected: run unboxes the stored position and calls
 * updateSelectedBody with the adapter, position and join point.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChoiceAdapter$UpdateSelectedClosure extends AroundClosure {
    public ChoiceAdapter$UpdateSelectedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        // Conversions.intValue turns the Integer boxed by updateSelected back into an int.
        ChoiceAdapter.updateSelectedBody((ChoiceAdapter) objArr[0], Conversions.intValue(objArr[1]), (JoinPoint) objArr[2]);
        return null;
    }
}
