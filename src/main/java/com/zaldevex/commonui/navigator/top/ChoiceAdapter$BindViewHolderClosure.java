/*
 * Closure for the around advice on ChoiceAdapter.onBindViewHolder: run unpacks the adapter,
 * holder, boxed position and join point, calls bindViewHolderBody and returns null.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChoiceAdapter$BindViewHolderClosure extends AroundClosure {
    public ChoiceAdapter$BindViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given to the constructor rather than the run parameter, so its order
        // must match what onBindViewHolder packs.
        Object[] objArr = this.state;
        ChoiceAdapter.bindViewHolderBody((ChoiceAdapter) objArr[0], (ChoiceAdapter.ItemHolder) objArr[1], Conversions.intValue(objArr[2]), (JoinPoint) objArr[3]);
        return null;
    }
}
