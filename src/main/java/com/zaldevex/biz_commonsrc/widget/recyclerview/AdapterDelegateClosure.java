/*
 * Lets around advice proceed into MultiItemTypeAdapter.addItemViewDelegateBody and returns the
 * body's result unchanged.
 */
package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original MultiItemTypeAdapter body taking a delegate.
public class AdapterDelegateClosure extends AroundClosure {

    public AdapterDelegateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Arguments come from the state captured at construction, in the order adapter, delegate,
        // JoinPoint; the run parameter is not read.
        return MultiItemTypeAdapter.addItemViewDelegateBody((MultiItemTypeAdapter)state[0], (ItemViewDelegate)state[1], (JoinPoint)state[2]);
    }


}
