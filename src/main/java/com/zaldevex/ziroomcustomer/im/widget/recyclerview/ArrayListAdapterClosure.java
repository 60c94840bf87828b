/*
 * Packs the captured state of an AspectJ around advice on ArrayListAdapter and, when the advice
 * proceeds, runs the adapter's proceedAroundBody with that state.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ArrayListAdapterClosure extends AroundClosure {
    public ArrayListAdapterClosure(Object[] objArr) {
        super(objArr);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // Slot 0 must hold the adapter and slot 1 the join point; the objArr argument is ignored
        // and null is always returned.
        BaseRecyclerViewAdapter.ArrayListAdapter.proceedAroundBody((BaseRecyclerViewAdapter.ArrayListAdapter) objArr2[0], (JoinPoint) objArr2[1]);
        return null;
    }
}
