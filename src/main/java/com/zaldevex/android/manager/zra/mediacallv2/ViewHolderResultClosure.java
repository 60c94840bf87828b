/*
 * Around closure whose run returns ZraProductViewAdapter.ViewHolder.traceGetItemView for the
 * holder and join point in state, passing the result back to the advice.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderResultClosure extends AroundClosure {
    public ViewHolderResultClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        return ZraProductViewAdapter.ViewHolder.traceGetItemView((ZraProductViewAdapter.ViewHolder) this.state[0], (JoinPoint) this.state[1]);
    }
}
