/*
 * Closure for the around advice on onCreateViewHolder: run unpacks the adapter, parent, boxed
 * viewType and join point and returns the new ItemHolder from createViewHolderBody.
 */
package com.zaldevex.commonui.navigator.top;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChoiceAdapter$CreateViewHolderClosure extends AroundClosure {
    public ChoiceAdapter$CreateViewHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        // The holder goes back out through the advice, and onCreateViewHolder casts it back to
        // ItemHolder.
        return (Object) ChoiceAdapter.createViewHolderBody((ChoiceAdapter) objArr[0], (ViewGroup) objArr[1], Conversions.intValue(objArr[2]), (JoinPoint) objArr[3]);
    }
}
