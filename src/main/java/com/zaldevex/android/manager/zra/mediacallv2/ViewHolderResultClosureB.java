/*
 * Around closure whose run returns ZraProductViewAdapter.ViewHolder.traceGetItemData for the
 * holder and join point in state, passing the result back to the advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderResultClosureB extends AroundClosure {
    public ViewHolderResultClosureB(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductViewAdapter.ViewHolder.traceGetItemData((ZraProductViewAdapter.ViewHolder) this.state[0], (JoinPoint) this.state[1]);
    }
}
